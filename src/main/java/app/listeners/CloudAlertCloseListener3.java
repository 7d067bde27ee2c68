/*
 * On click, sends the activity's backup-download broadcast, then closes CloudAlertYnSubActivity
 * with a fade transition.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;

import kr.co.cysaria.mylog.activity.CloudAlertYnSubActivity;

public final class CloudAlertCloseListener3 implements View.OnClickListener {
    public final CloudAlertYnSubActivity activity;

    public CloudAlertCloseListener3(CloudAlertYnSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int i = CloudAlertYnSubActivity.DEFAULT_MODE;
        CloudAlertYnSubActivity activity = this.activity;
        // Sent before finish, so it is issued while the activity is still running.
        activity.sendBackupDownloadBroadcast();
        activity.finish();
        // Called after finish so the fade pair replaces the default closing animation.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
