/*
 * Cycles the horizontal alignment of the selected icon item in the diary, then refreshes that
 * item's view. It also marks the diary as changed and reports edit event 21 to the activity.
 */
package app.listeners;

import android.view.View;

import app.model.TextItem;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class IconAlignToggleListener implements View.OnClickListener {
    public final DiaryViewActivity activity;

    public IconAlignToggleListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (int j=0; j<activity.diaryItems.size(); j++) {
            if (AppUtils.nvl(((TextItem) activity.diaryItems.get(j)).type).equals("ICON") && ((TextItem) activity.diaryItems.get(j)).tag == activity.selectedTag) {
                // The order is CENTER to RIGHT to LEFT and back to CENTER; any other value,
                // including none, becomes CENTER.
                if (AppUtils.nvl(((TextItem) activity.diaryItems.get(j)).hAlignment).equals("CENTER")) {
                    ((TextItem) activity.diaryItems.get(j)).hAlignment = "RIGHT";
                } else if (AppUtils.nvl(((TextItem) activity.diaryItems.get(j)).hAlignment).equals("RIGHT")) {
                    ((TextItem) activity.diaryItems.get(j)).hAlignment = "LEFT";
                } else {
                    ((TextItem) activity.diaryItems.get(j)).hAlignment = "CENTER";
                }
                // Only items with a positive idx are flagged for update; the rest are left
                // unflagged.
                if (((TextItem) activity.diaryItems.get(j)).idx > 0) ((TextItem) activity.diaryItems.get(j)).isUpdate = true;
            }
        }
        activity.refreshItem(activity.selectedTag);
        activity.isChanged = true;
        activity.editEvent(21);
    }
}
