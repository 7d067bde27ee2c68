/*
 * Click handler for the settings screen that opens the buy/restore screen, using the held settings
 * activity both as the intent's context and as the caller of startActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.BuyRestoreActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class BuyRestoreClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public BuyRestoreClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, BuyRestoreActivity.class);
        // With SINGLE_TOP plus CLEAR_TOP, an instance of the target already in the task is brought
        // forward instead of a second copy being stacked on top of it.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
    }
}
