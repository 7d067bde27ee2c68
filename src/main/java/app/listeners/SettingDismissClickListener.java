/*
 * Dismisses whatever dialog the settings activity's alertDialog field holds when the click
 * happens, not a dialog fixed at construction.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.SettingActivity;

public final class SettingDismissClickListener
    implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingDismissClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.alertDialog.dismiss();
    }
}
