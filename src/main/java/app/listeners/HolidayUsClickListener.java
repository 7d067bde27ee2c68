/*
 * Selects the US holiday set and loads the holiday database, but only once the permission check
 * passes.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

public final class HolidayUsClickListener implements View.OnClickListener {
    public final HolidaySettingActivity activity;

    public HolidayUsClickListener(HolidaySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The country code is kept even when the permission check fails and nothing loads.
        activity.countryCode = "us";

        if(activity.checkPermission()) {
            HolidaySettingActivity.loadHolidayDatabase(activity);
        }
    }
}
