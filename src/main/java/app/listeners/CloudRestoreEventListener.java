/*
 * Restore callback for the cloud sync screen: on result code 0 it toasts success, flags the app to
 * reload the main view, filters, fonts and theme, records the backup date and reapplies the theme;
 * any other code toasts failure. The loading dialog is closed in both cases.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;
import app.util.DriveBackupHelper;
import app.util.RestoreEventCallback;
import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

public final class CloudRestoreEventListener implements RestoreEventCallback {
    public final CloudSyncSettingActivity activity;
    public final String backupDate;
    public final DriveBackupHelper driveManager;

    public CloudRestoreEventListener(CloudSyncSettingActivity activity, String backupDate, DriveBackupHelper driveManager) {
        this.activity = activity;
        this.backupDate = backupDate;
        this.driveManager = driveManager;
    }

    @Override
    public void onRestoreEvent(int resultCode) {
        if (resultCode == 0) {
            AppUtils.showToast(activity.getApplicationContext(),
                    activity.getString(StringResources.restore_success_msg),
                    Toast.LENGTH_SHORT);

            // The app object may be null, so each group of flag writes is guarded.
            if (activity.app != null) {
                activity.app.isMainReload = true;
                activity.app.isDiaryFilterUpdate = true;
                activity.app.isFontUpdate = true;
            }

            // The download date is only recorded when the backup date is non-empty after nvl.
            if (!AppUtils.nvl(backupDate).equals("")) {
                driveManager.setDriveDownloadDate(backupDate);
            }

            // The theme is reapplied from the restored data before the main theme reload flag is
            // set.
            AppUtils.getThemeStyle(activity, activity.backupHelper);
            if (activity.app != null) {
                activity.app.isMainThemeReload = true;
            }
        } else {
            AppUtils.showToast(activity.getApplicationContext(),
                    activity.getString(StringResources.restore_fail_msg),
                    Toast.LENGTH_SHORT);
        }

        // 로딩 다이얼로그 종료
        try {
            // Errors while dismissing are ignored so the callback does not throw after the toast.
            Dialog dialog = activity.syncHelper;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
