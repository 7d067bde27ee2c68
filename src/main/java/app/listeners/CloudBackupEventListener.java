/*
 * Backup callback for the settings screen: on result code 0 it shows a success toast and deletes
 * the listed Drive sync files, otherwise it shows a re-permission alert; in both cases it then
 * closes the loading dialog.
 */
package app.listeners;

import android.widget.Toast;

import java.util.ArrayList;

import app.res.StringResources;
import app.util.AppUtils;
import app.util.BackupEventCallback;
import app.util.DriveBackupHelper;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class CloudBackupEventListener implements BackupEventCallback {
    public final SettingActivity activity;
    public final ArrayList driveFiles;
    public final DriveBackupHelper driveManager;

    public CloudBackupEventListener(SettingActivity activity, ArrayList driveFiles, DriveBackupHelper driveManager) {
        this.activity = activity;
        this.driveFiles = driveFiles;
        this.driveManager = driveManager;
    }

    @Override
    public void onBackupEvent(int resultCode) {
        // Only 0 counts as success; every other code takes the alert path.
        if (resultCode == 0) {
            AppUtils.showToast(activity.getApplicationContext(),
                    activity.getString(StringResources.cloud_up_success),
                    Toast.LENGTH_SHORT);

            // An exception while deleting is swallowed so the loading dialog below is still
            // dismissed.
            try {
                // The delete call is skipped when the file list is empty.
                if (driveFiles.size() > 0) {
                    driveManager.deleteDriveNabiBackupSyncFile(driveFiles);
                }
            } catch (Exception e) {
                // 무시
            }
        } else {
            String errorMessage = activity.getResources().getString(StringResources.drive_re_permi_msg);
            activity.showAlertDialog(errorMessage);
        }

        activity.dismissLoadingDialog();
    }
}
