/*
 * Click handler for SettingActivity that starts LicenceActivity.
 */
package app.listeners;

import android.content.Intent;

import kr.co.cysaria.mylog.activity.LicenceActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class OpenLicenceClickListener implements android.view.View.OnClickListener {

    public final SettingActivity activity;

    public OpenLicenceClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        Intent licenceIntent = new Intent(activity, LicenceActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing LicenceActivity on top is reused instead of
        // another one being stacked.
        licenceIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(licenceIntent);
    }
}
