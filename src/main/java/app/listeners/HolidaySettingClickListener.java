package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

/**
 * 휴일 설정 클릭 리스너
 * 태국 코드로 설정하고 권한 체크 후 데이터베이스를 로드합니다.
 */
public final class HolidaySettingClickListener implements View.OnClickListener {
    public final HolidaySettingActivity activity;

    public HolidaySettingClickListener(HolidaySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HolidaySettingActivity act = activity;
        // The country code is set before the permission check, so it stays "th" even when
        // permission is denied and nothing loads.
        act.countryCode = "th";
        if (act.checkPermission()) {
            HolidaySettingActivity.loadHolidayDatabase(act);
        }
    }
}
