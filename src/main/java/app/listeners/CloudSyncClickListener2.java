/*
 * Click listener that passes a tap on to the cloud sync screen's email row by calling performClick
 * on that row, so the row's own click handling runs.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

public final class CloudSyncClickListener2 implements View.OnClickListener {
    public final CloudSyncSettingActivity activity;

    public CloudSyncClickListener2(CloudSyncSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.syncEmailLayout.performClick();
    }
}
