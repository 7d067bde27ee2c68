/*
 * Click listener that sends the activity's backup-download broadcast when the cloud alert is
 * closed, then finishes the screen with a fade transition.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;

import kr.co.cysaria.mylog.activity.CloudAlertYnSubActivity;

public final class CloudAlertCloseListener2 implements View.OnClickListener {
    public final CloudAlertYnSubActivity activity;

    public CloudAlertCloseListener2(CloudAlertYnSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int mode = CloudAlertYnSubActivity.DEFAULT_MODE;
        // The broadcast is sent before finish(), while the activity is still running.
        activity.sendBackupDownloadBroadcast();
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
