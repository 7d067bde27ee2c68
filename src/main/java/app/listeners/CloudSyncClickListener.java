/*
 * Handles a click on the cloud sync settings screen by asking that activity's static helper to
 * show the resync alert, with the activity passed in.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

public final class CloudSyncClickListener implements View.OnClickListener {
    public final CloudSyncSettingActivity activity;

    public CloudSyncClickListener(CloudSyncSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CloudSyncSettingActivity.showResyncAlert(activity);
    }
}
