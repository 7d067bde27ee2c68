/*
 * Click handler that opens the item option screen for a space line. It looks up the content of the
 * diary item whose tag equals selectedTag and sends it as "selectedName", along with the sticker
 * scale, through itemOptionLauncher. The result is delivered to whatever callback that launcher
 * was registered with.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryItemAddClickListener implements View.OnClickListener {

    private final DiaryViewActivity activity;

    public DiaryItemAddClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String selectedName = "";
        int i = 0;
        DiaryViewActivity openItemView=activity;
        // The loop stops at the first matching tag. With no match, selectedName stays empty.
        while (true) {
            if (i >= openItemView.diaryItems.size()) {
                break;
            }

            if (openItemView.diaryItems.get(i).tag == openItemView.selectedTag) {
                selectedName = AppUtils.nvl(openItemView.diaryItems.get(i).content);
                break;
            }
            i++;
        }

        Intent intent = new Intent(openItemView, DiaryItemOptionActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an option screen already on top of the stack instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("itemType", "SPACE");
        intent.putExtra("type", "SPACE_LINE_TYPE");
        intent.putExtra("selectedName", selectedName);
        intent.putExtra("stickerViewScale", openItemView.stickerViewScale);
        intent.putExtra("isSticker", false);

        openItemView.itemOptionLauncher.launch(intent);
        openItemView.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

}
