/*
 * Picks the "id" country code for holidays on the holiday settings screen and starts loading the
 * holiday database, but only when the activity's permission check passes.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

public final class HolidaySettingIdListener implements View.OnClickListener {
    public final HolidaySettingActivity activity;

    public HolidaySettingIdListener(HolidaySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HolidaySettingActivity activity = this.activity;
        // The code is stored before the check, so it stays on the activity even when permission is
        // not yet granted.
        activity.countryCode = "id";
        if (activity.checkPermission()) {
            HolidaySettingActivity.loadHolidayDatabase(activity);
        }
    }
}
