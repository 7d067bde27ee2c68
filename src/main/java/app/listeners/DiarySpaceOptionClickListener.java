/*
 * Opens DiaryItemOptionActivity to pick a space item's line width, passing the selected item's
 * current lineSpace as the preselected name.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * 다이어리 간격 옵션 클릭 리스너
 * 선택된 간격의 선 너비를 기반으로 간격 옵션 액티비티를 실행합니다.
 */
public final class DiarySpaceOptionClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiarySpaceOptionClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity act = activity;
        String selectedName = "";

        // The first item matching selectedTag supplies lineSpace as text. With no match,
        // selectedName stays empty.
        for (int i = 0; i < act.diaryItems.size(); i++) {
            if (act.diaryItems.get(i).tag == act.selectedTag) {
                selectedName = new StringBuilder().append(act.diaryItems.get(i).lineSpace).append("").toString();
                break;
            }
        }

        Intent intent = new Intent(act, DiaryItemOptionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("itemType", "SPACE");
        intent.putExtra("type", "SPACE_LINE_WIDTH_TYPE");
        intent.putExtra("selectedName", selectedName);
        intent.putExtra("stickerViewScale", act.stickerViewScale);
        intent.putExtra("isSticker", false);
        // The extras mark the request as a SPACE line-width choice for a non-sticker item, and the
        // result returns through itemOptionLauncher.
        act.itemOptionLauncher.launch(intent);
        act.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
