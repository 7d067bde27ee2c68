/*
 * Confirm-button listener that sends an app-local broadcast asking for a backup download. The
 * broadcast carries the activity's fileId and date, with code 500 and resultCode 2. The dialog
 * activity then closes with a fade.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CloudAlertYnSubActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class CloudBackupDownloadListener implements View.OnClickListener {

	public final CloudAlertYnSubActivity activity;

	public CloudBackupDownloadListener(CloudAlertYnSubActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		CloudAlertYnSubActivity a = this.activity;

		try {
			LocalBroadcastManager.getInstance(a).sendBroadcast(new Intent()
					.setAction("kr.co.cysaria.sobolo.br_calendar_new_backup_download")
					.putExtra("code", 500)
					.putExtra("resultCode", 2)
					.putExtra("fileId", a.fileId)
					.putExtra("date", a.date));
		}
		catch (Exception exception) { }
		// Runs even when the broadcast threw, so the dialog closes either way.
		a.finish();
		a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
	}
}
