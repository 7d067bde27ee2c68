/*
 * Opens the calendar settings screen's static colour picker under the key SUN_TEXT, starting from
 * the activity's current sunTextColor value.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CalendarSettingActivity;

public final class SunColorClickListener implements View.OnClickListener {

    public final CalendarSettingActivity activity;

    public SunColorClickListener(CalendarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CalendarSettingActivity a = activity;
        CalendarSettingActivity.openColorSelect(a, "SUN_TEXT", a.sunTextColor);
    }
}
