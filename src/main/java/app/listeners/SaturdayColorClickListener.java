/*
 * Click handler that opens the color picker for the Saturday text color, keyed "SAT_TEXT" and
 * starting from the current satTextColor.
 */
package app.listeners;

import kr.co.cysaria.mylog.activity.CalendarSettingActivity;

public final class SaturdayColorClickListener implements android.view.View.OnClickListener {

    public final CalendarSettingActivity activity;

    public SaturdayColorClickListener(CalendarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        CalendarSettingActivity act = activity;
        CalendarSettingActivity.openColorSelect(act, "SAT_TEXT", act.satTextColor);
    }
}
