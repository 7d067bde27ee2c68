/*
 * Starts a Google Drive backup from the main screen's dialog. It shows a progress dialog and
 * builds a helper on the activity's Drive service. It attaches an event listener holding the item
 * list and the helper, starts the async backup, and then closes the dialog.
 */
package app.listeners;

import android.view.View;

import java.util.ArrayList;

import app.res.StringResources;
import app.util.DriveBackupHelper;
import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * MainActivity 클라우드 백업 클릭 리스너
 */
public final class CloudBackupClickListener implements View.OnClickListener {
	private final MainActivity activity;
	private final ArrayList items;

	public CloudBackupClickListener(MainActivity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onClick(View v) {
		MainActivity activity = this.activity;
		// The progress dialog is shown first so it is visible while the async backup runs.
		MainActivity.showProgressDialog(activity, activity.getResources().getString(StringResources.cloud_loading_msg));
		DriveBackupHelper driveBackupHelper = new DriveBackupHelper(activity.driveService, activity);
		// The listener is attached before driveBackupAsync so events from the started backup have
		// somewhere to go.
		driveBackupHelper.setBackUpEventListener(new BackupEventListener(activity, items, driveBackupHelper));
		driveBackupHelper.driveBackupAsync();
		activity.alertDialog.dismiss();
	}
}
