/*
 * Confirm handler for a cloud alert dialog screen. It sends a local (in-process) broadcast that
 * carries the screen's fileId and date, then closes the screen with a fade.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CloudAlertYnSubActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class CloudBackupDownloadListener2 implements View.OnClickListener {
    public final CloudAlertYnSubActivity activity;

    public CloudBackupDownloadListener2(CloudAlertYnSubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CloudAlertYnSubActivity a = activity;
        // Any exception while building or sending the broadcast is swallowed, so the screen still
        // finishes below.
        try {
            LocalBroadcastManager broadcastHelper = LocalBroadcastManager.getInstance(a);
            Intent intent = new Intent();
            intent.setAction("kr.co.cysaria.sobolo.br_calendar_new_backup_download");
            // The code and resultCode values go out unchanged; a receiver registered for this
            // action must read them together with fileId and date.
            intent.putExtra("code", 400);
            intent.putExtra("resultCode", 1);
            intent.putExtra("fileId", a.fileId);
            intent.putExtra("date", a.date);
            broadcastHelper.sendBroadcast(intent);
        } catch (Exception e) {
        }
        a.finish();
        a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
