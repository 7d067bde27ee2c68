/*
 * Opens HolidaySettingActivity from SettingActivity with a plain startActivity call, so no result
 * comes back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

// 공휴일 설정 화면 열기
public final class HolidayClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public HolidayClickListener(SettingActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        // CLEAR_TOP plus SINGLE_TOP brings an existing HolidaySettingActivity forward instead of
        // creating a second one.
        activity.startActivity(new Intent(activity, HolidaySettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
}
