/*
 * Opens the item option screen to choose the text size of the selected diary item. It first closes
 * any open popups and looks up the selected item's size by tag. It then launches the option screen
 * through the activity's result launcher with a fade transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;

import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryItemSizeClickListener2 implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public DiaryItemSizeClickListener2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryViewActivity activity = this.activity;
        activity.closePopups();
        // Stays empty when no item carries the selected tag; otherwise the size becomes a string,
        // e.g. 14 becomes "14".
        String selectedName = "";
        for (int i = 0; i < activity.diaryItems.size(); i++) {
            if (activity.diaryItems.get(i).tag == activity.selectedTag) {
                selectedName = activity.diaryItems.get(i).size + "";
                break;
            }
        }
        Intent nextIntent = new Intent(activity, DiaryItemOptionActivity.class);
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        nextIntent.putExtra("itemType", "TEXT");
        nextIntent.putExtra("type", "SIZE");
        nextIntent.putExtra("selectedName", selectedName);
        nextIntent.putExtra("stickerViewScale", activity.stickerViewScale);
        nextIntent.putExtra("isSticker", false);
        activity.itemOptionLauncher.launch(nextIntent);
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
