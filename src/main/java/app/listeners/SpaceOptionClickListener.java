/*
 * Finds the ratio of the first diary item whose tag equals selectedTag. It then opens
 * DiaryItemOptionActivity in SPACE mode through itemOptionLauncher, so the chosen option returns
 * to the callback registered on that launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.model.TextItem;
import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/*
 * 간격 아이템의 옵션 버튼을 눌렀을 때 간격 설정 화면을 여는 리스너이다.
 * 선택된 아이템의 비율 값을 찾아 옵션 화면에 전달한다.
 */
public final class SpaceOptionClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;
    public SpaceOptionClickListener(DiaryViewActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // Stays an empty string when no item has the selected tag, so the option screen then
        // receives an empty selectedName.
        String ratioValue = "";
        for (int i = 0; i < activity.diaryItems.size(); i++) {
            // Only the first match is used; later items with the same tag are not checked.
            if (((TextItem) activity.diaryItems.get(i)).tag == activity.selectedTag) {
                ratioValue = AppUtils.nvl(((TextItem) activity.diaryItems.get(i)).ratio);
                break;
            }
        }

        Intent intent = new Intent(activity, DiaryItemOptionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // itemType and type are both SPACE and isSticker is false. stickerViewScale is passed
        // through unchanged.
        intent.putExtra("itemType", "SPACE");
        intent.putExtra("type", "SPACE");
        intent.putExtra("selectedName", ratioValue);
        intent.putExtra("stickerViewScale", activity.stickerViewScale);
        intent.putExtra("isSticker", false);
        activity.itemOptionLauncher.launch(intent);
        // The fade is set right after the launch, so it applies to opening the option screen.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
