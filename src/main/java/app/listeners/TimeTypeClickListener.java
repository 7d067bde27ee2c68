/*
 * Opens the time type screen from the settings screen. CLEAR_TOP with SINGLE_TOP reuses an
 * existing instance instead of starting another, and no result comes back because plain
 * startActivity is used.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.SettingActivity;
import kr.co.cysaria.mylog.activity.TimeTypeActivity;

public final class TimeTypeClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public TimeTypeClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, TimeTypeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
