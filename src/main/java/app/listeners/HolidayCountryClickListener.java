/*
 * A click listener that picks the "jp" holiday country and loads the holiday database when
 * permission is granted.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

/**
 * 공휴일 국가를 일본("jp")으로 선택하는 클릭 리스너.
 */
public final class HolidayCountryClickListener implements View.OnClickListener {
    public final HolidaySettingActivity activity;

    public HolidayCountryClickListener(HolidaySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HolidaySettingActivity ctx = activity;
        // The code is stored before the permission check, so it stays set even when
        // checkPermission returns false and nothing loads.
        ctx.countryCode = "jp";
        if (ctx.checkPermission()) {
            HolidaySettingActivity.loadHolidayDatabase(ctx);
        }
    }
}
