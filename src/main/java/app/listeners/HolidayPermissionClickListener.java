/*
 * Sets the holiday country code to "kr", and loads the holiday database for the activity only when
 * the activity's permission check passes.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

public final class HolidayPermissionClickListener implements View.OnClickListener {
    public final HolidaySettingActivity activity;

    public HolidayPermissionClickListener(HolidaySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.countryCode = "kr";
        if (activity.checkPermission()) HolidaySettingActivity.loadHolidayDatabase(activity);
    }
}
