/*
 * Opens the color selector for the holiday text color by calling the activity's static
 * openColorSelect with the key "HOLIDAY_TEXT" and the current holidayTextColor.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CalendarSettingActivity;

public final class HolidayColorClickListener
    implements View.OnClickListener {

    public final CalendarSettingActivity activity;

    public HolidayColorClickListener(CalendarSettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        final CalendarSettingActivity activity = this.activity;
        CalendarSettingActivity.openColorSelect(activity, "HOLIDAY_TEXT", activity.holidayTextColor);
    }
}
