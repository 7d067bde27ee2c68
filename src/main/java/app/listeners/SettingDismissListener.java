/*
 * Dismisses the settings screen's alert dialog on click, reading the activity's alertDialog field
 * at the moment of the click.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.SettingActivity;

public final class SettingDismissListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.dismiss();
    }
}
