/*
 * Click listener that sets the holiday country code to "ca" before the permission check. The code
 * therefore stays set even when checkPermission returns false and the database load is skipped.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

/** 캐나다 국경일 선택 → 권한 확인 후 공휴일 로드 */
public final class HolidayPermissionClickListener2 implements View.OnClickListener {

    public final HolidaySettingActivity activity;

    public HolidayPermissionClickListener2(HolidaySettingActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.countryCode = "ca";
        if (activity.checkPermission()) {
            HolidaySettingActivity.loadHolidayDatabase(activity);
        }
    }
}
