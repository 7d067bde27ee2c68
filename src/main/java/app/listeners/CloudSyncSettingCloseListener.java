/*
 * Click handler that finishes the given CloudSyncSettingActivity, returning to whatever screen
 * lies beneath it in the back stack.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

public final class CloudSyncSettingCloseListener implements View.OnClickListener {
    public final CloudSyncSettingActivity activity;
    public CloudSyncSettingCloseListener(CloudSyncSettingActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
                        activity.finish();
    }
}
