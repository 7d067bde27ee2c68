/*
 * On click, shows a loading dialog and starts an asynchronous restore through DriveBackupHelper
 * using the activity's Drive service. Restore events go to a RestoreBackupEventHandler built with
 * the chosen file path and name. The activity's alertDialog is then dismissed.
 */
package app.listeners;

import android.view.View;

import app.res.StringResources;
import app.util.DriveBackupHelper;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class RestoreBackupClickListener implements View.OnClickListener {

    public final SettingActivity activity;
    public final String filePath;
    public final String fileName;

    public RestoreBackupClickListener(SettingActivity activity, String filePath, String fileName) {
        this.activity = activity;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.showLoadingDialog(activity, activity.getResources().getString(StringResources.cloud_loading_msg));

        DriveBackupHelper driveBackupHelper = new DriveBackupHelper(activity.driveService, activity);
        // The event listener is attached before restoreBackupAsync starts, so a handler is in
        // place for any event the restore reports.
        driveBackupHelper.setRestoreBackupEventListener(new RestoreBackupEventHandler(activity, filePath, fileName));
        driveBackupHelper.restoreBackupAsync();

        // Dismissed right after the restore starts, without waiting for it to finish.
        activity.alertDialog.dismiss();
    }
}
