/*
 * Sets the holiday screen's country code to "ph" and loads the holiday database only when
 * checkPermission returns true; without permission the click just changes the code.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

// 국가 코드 "ph" 선택 후 권한이 있으면 공휴일 데이터 불러오기
public final class HolidayPhotoClickListener implements View.OnClickListener {
    public final HolidaySettingActivity activity;

    public HolidayPhotoClickListener(HolidaySettingActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.countryCode = "ph";

        if (activity.checkPermission()) {
            HolidaySettingActivity.loadHolidayDatabase(activity);
        }
    }
}
