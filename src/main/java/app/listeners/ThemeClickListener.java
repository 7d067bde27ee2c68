/*
 * Click handler for the settings screen that opens the theme screen, launched with SINGLE_TOP and
 * CLEAR_TOP so an instance already in the task is reused rather than a duplicate being stacked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.SettingActivity;
import kr.co.cysaria.mylog.activity.ThemeActivity;

public final class ThemeClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ThemeClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, ThemeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
    }
}
