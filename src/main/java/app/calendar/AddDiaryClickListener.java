/*
 * Click handler for the diary entry in the add popup: it opens the diary view through
 * CalendarActivity, then dismisses the popup held in activity.popupWindow.
 */
package app.calendar;

import android.view.View;

import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class AddDiaryClickListener implements View.OnClickListener {
    public final CalendarActivity activity;
    public AddDiaryClickListener(CalendarActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
            CalendarActivity a = activity;
            CalendarActivity.openDiaryView(a);
            a.popupWindow.dismiss(); }
}
