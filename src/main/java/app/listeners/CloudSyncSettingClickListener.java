/*
 * A click listener that calls CloudSyncSettingActivity's static showResyncAlert for the activity
 * it holds, so each click of the bound view asks for the resync alert.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

/**
 * CloudSyncSettingActivity 클릭 리스너.
 */
public final class CloudSyncSettingClickListener implements View.OnClickListener {
    public final CloudSyncSettingActivity activity;

    public CloudSyncSettingClickListener(CloudSyncSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CloudSyncSettingActivity.showResyncAlert(activity);
    }
}
