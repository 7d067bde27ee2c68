/*
 * Opens the color picker for the date area of the selected diary item, passing that item's current
 * color as a starting value.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DateColorClickListener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public DateColorClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // Open popups are closed before the picker starts.
        activity.closePopups();
        String dateColor      = "";
        // Only the first item whose tag matches is used; with no match the picker gets an empty
        // color string.
        for (int i = 0; i < activity.diaryItems.size(); i++) {
            if (activity.diaryItems.get(i).tag == activity.selectedTag) {
                dateColor = activity.diaryItems.get(i).color;
                break;
            }
        }
        activity.openColorSelect(activity.selectedTag, "DATE_COLOR", dateColor);
    }
}
