package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Looks up the color already stored for the selected date item and opens the color picker with it
 * preselected.
 */
public final class DateColorClickListener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public DateColorClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.closeEditing();
        // Stays empty when no text item carries the selected date tag, so the picker opens with no
        // current color.
        String dateColor      = "";
        for (int i = 0; i < activity.textItems.size(); i++) {
            if (activity.textItems.get(i).tag == activity.selectedDateTag) {
                dateColor = activity.textItems.get(i).color;
                break;
            }
        }
        activity.showColorSelect(activity.selectedDateTag, "DATE_COLOR", dateColor);
    }
}
