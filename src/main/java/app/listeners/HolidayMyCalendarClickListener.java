/*
 * Click handler that selects the "my" country code and loads the holiday database only when
 * checkPermission passes.
 */
package app.listeners;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

/**
 * countryCode를 "my"로 지정하고, 권한이 있으면 공휴일 데이터를 불러온다.
 */
public final class HolidayMyCalendarClickListener implements android.view.View.OnClickListener {

    public final HolidaySettingActivity activity;

    public HolidayMyCalendarClickListener(HolidaySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        // countryCode changes even when permission is denied and nothing loads.
        activity.countryCode = "my";
        if (activity.checkPermission()) {
            HolidaySettingActivity.loadHolidayDatabase(activity);
        }
    }
}
