/*
 * On click, sends the backup-download broadcast and then closes the alert screen with a fade
 * transition.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CloudAlertYnSubActivity;

public final class CloudAlertCancelListener implements View.OnClickListener {
    private final CloudAlertYnSubActivity activity;

    public CloudAlertCancelListener(CloudAlertYnSubActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        // The broadcast is sent before finish() is called.
        activity.sendBackupDownloadBroadcast();

        activity.finish();

        // 동일한 페이드 전환 애니메이션
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
