/*
 * Closes the calendar settings screen on a click by finishing the activity it was built with; it
 * keeps no state of its own.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CalendarSettingActivity;

public final class CalendarSettingCloseListener implements View.OnClickListener {
    public final CalendarSettingActivity activity;

    public CalendarSettingCloseListener(CalendarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
