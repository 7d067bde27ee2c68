/*
 * Opens the item option screen in size mode for the diary item whose tag matches the activity's
 * selected tag. It passes that item's current size so the picker can preselect it, and the answer
 * comes back through the activity's item option launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.model.TextItem;
import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryItemSizeClickListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryItemSizeClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closePopups();
        // Stays empty if no item has the selected tag, and the first match wins; for example, a
        // size of 14 is sent as "14". Every entry is cast to TextItem.
        String selectedName = "";
        for (int j=0; j<activity.diaryItems.size(); j++) {
            if (((TextItem) activity.diaryItems.get(j)).tag == activity.selectedTag) {
                selectedName = ((TextItem) activity.diaryItems.get(j)).size + "";
                break;
            }
        }
        Intent intent = new Intent(activity, DiaryItemOptionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("itemType", "DATE");
        intent.putExtra("type", "SIZE");
        intent.putExtra("selectedName", selectedName);
        intent.putExtra("stickerViewScale", activity.stickerViewScale);
        intent.putExtra("isSticker", false);
        activity.itemOptionLauncher.launch(intent);
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
