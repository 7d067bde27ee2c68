/*
 * Selects Singapore holidays on the holiday settings screen and loads them if permission is
 * already held.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

public final class HolidaySgClickListener implements View.OnClickListener {

    public final HolidaySettingActivity activity;

    public HolidaySgClickListener(HolidaySettingActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        // The country code is set before the permission check, so a later load uses sg.
        activity.countryCode = "sg";
        if (activity.checkPermission()) {
            HolidaySettingActivity.loadHolidayDatabase(activity);
        }
    }
}
