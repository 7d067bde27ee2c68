/*
 * Clears the stored Drive backup id and backup date by overwriting each existing record's value
 * with an empty string. It then confirms with a toast and closes the dialog that holds the button.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import app.model.DataRecord;
import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

public final class CloudBackupClearClickListener implements View.OnClickListener {
  public final CloudSyncSettingActivity activity;
  public final AlertDialog dialog;
  
  public CloudBackupClearClickListener(final CloudSyncSettingActivity activity, final AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View alertView) {
    CloudSyncSettingActivity a = activity;
    DataRecord driveBackupId = a.backupHelper.getDriveBackupId();
    // A missing record is skipped rather than created, so either record may simply stay absent
    // after clearing.
    if (driveBackupId != null) {
      a.backupHelper.updateDriveBackupId(driveBackupId.idx, "");
    }
    
    DataRecord driveBackupDate = a.backupHelper.getDriveBackupDate();
    if (driveBackupDate != null) {
      a.backupHelper.updateDriveBackupDate(driveBackupDate.idx, "");
    }
    
    AppUtils.showToast(a.getApplicationContext(), a.getString(StringResources.cloud_backup_number_clear_success), 0);
    dialog.dismiss();
  }
}
