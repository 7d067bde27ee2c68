/*
 * Click listener on the settings screen that opens DateTypeActivity, where the date display format
 * is chosen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DateTypeActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class DateTypeClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public DateTypeClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity activity = this.activity;
        Intent intent = new Intent(activity, DateTypeActivity.class);
        intent.setFlags(603979776);
        // The activity starts without a result callback, so nothing comes back to SettingActivity;
        // the choice is saved by the date type screen itself.
        activity.startActivity(intent);
    }
}
