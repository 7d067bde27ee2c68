/*
 * Click handler for the card entry in the add popup: it opens the card editor through
 * CalendarActivity, then dismisses the popup held in activity.popupWindow.
 */
package app.calendar;

import android.view.View;

import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class AddCardClickListener implements View.OnClickListener {
    public final CalendarActivity activity;
    public AddCardClickListener(CalendarActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
            CalendarActivity a = activity;
            CalendarActivity.openCardEdit(a);
            a.popupWindow.dismiss(); }
}
