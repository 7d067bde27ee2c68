/*
 * Selects British holidays on the holiday settings screen and loads them if permission is already
 * held.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

public final class HolidayGbClickListener implements View.OnClickListener {

    public final HolidaySettingActivity activity;

    public HolidayGbClickListener(HolidaySettingActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        // The country code is set before the permission check, so a later load uses gb.
        activity.countryCode = "gb";
        if (activity.checkPermission()) {
            HolidaySettingActivity.loadHolidayDatabase(activity);
        }
    }
}
