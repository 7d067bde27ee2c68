/*
 * Confirm handler of a restore dialog that discards the locally kept restore backup. It deletes
 * the backup file, clears the stored backup date, hides the two layouts that show the backup and
 * its date, then closes the dialog. The activity is reached through the parent listener's activity
 * field.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;


import java.io.File;

import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

public final class CloudRestoreDeleteClickListener implements View.OnClickListener {
    public final CloudRestoreDeleteClickListener2 restoreDialog;
    public final AlertDialog dialog;

    public CloudRestoreDeleteClickListener(CloudRestoreDeleteClickListener2 restoreDialog, AlertDialog dialog) {
        this.restoreDialog = restoreDialog;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CloudSyncSettingActivity activity = this.restoreDialog.activity;

        // The backup sits at a fixed file name under the app-specific external files directory.
        String fileFilePath = activity.getExternalFilesDir(null).getAbsolutePath() + "/soboloDriveRestoreBackup";
        File fileItem = new File(fileFilePath);
        // Deletes only when a regular file exists there, so a missing backup is a no-op.
        if (fileItem.isFile()) {
            fileItem.delete();
        }

        SharedPreferences sharedPreferences = activity.getSharedPreferences(
                "restoreBackupDateInfo", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The date is cleared to an empty string, not removed, and commit writes it synchronously
        // before the layouts are hidden.
        editor.putString("restoreBackupDate", "");
        editor.commit();

        activity.restoreBackupLayout.setVisibility(View.GONE);
        activity.restoreBackupDateLayout.setVisibility(View.GONE);

        this.dialog.dismiss();
    }
}
