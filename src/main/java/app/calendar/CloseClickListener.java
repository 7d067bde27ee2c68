/*
 * Closes the calendar screen: each click on the view this listener is set on finishes the owning
 * CalendarActivity.
 */
package app.calendar;

import android.view.View;

import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class CloseClickListener implements View.OnClickListener
{
    public final CalendarActivity activity;

    public CloseClickListener(final CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
