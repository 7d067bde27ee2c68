/*
 * Selects "ru" as the holiday country and loads the holiday database at once if checkPermission
 * reports that permission is granted.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

public final class HolidayRuPermissionListener implements View.OnClickListener {
    public final HolidaySettingActivity activity;

    public HolidayRuPermissionListener(HolidaySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.countryCode = "ru";
        // countryCode is set before the check, so it stays "ru" even when permission is not
        // granted yet.
        boolean granted = activity.checkPermission();
        if (granted) {
            HolidaySettingActivity.loadHolidayDatabase(activity);
        }
    }
}
