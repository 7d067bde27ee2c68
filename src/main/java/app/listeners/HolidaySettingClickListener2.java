/*
 * Sets the holiday screen's country code to "au" and loads the holiday database only when the
 * permission check passes; otherwise only the code changes.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

public final class HolidaySettingClickListener2 implements View.OnClickListener {
    public final HolidaySettingActivity activity;

    public HolidaySettingClickListener2(HolidaySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.countryCode = "au";
        if(activity.checkPermission()){
            HolidaySettingActivity.loadHolidayDatabase(activity);
        }
    }
}
