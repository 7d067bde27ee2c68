/*
 * Handles the backup result code for MainActivity. Code 0 shows an upload-success toast and has
 * DriveBackupHelper delete the backupFiles, unless the list is empty. Any other code shows the
 * Drive permission message dialog. Either way, the loading dialog is closed afterwards.
 */
package app.listeners;

import android.widget.Toast;

import java.util.ArrayList;

import app.res.StringResources;
import app.util.AppUtils;
import app.util.BackupEventCallback;
import app.util.DriveBackupHelper;
import kr.co.cysaria.mylog.activity.MainActivity;

// MainActivity 의 백업 결과 콜백.
// 백업 결과에 따라 토스트/클라우드 동기화 정리/로딩 다이얼로그 닫기를 수행한다.
public final class BackupEventListener implements app.util.BackupEventCallback {
    public final MainActivity activity;
    public final ArrayList backupFiles;
    public final DriveBackupHelper driveBackupHelper;

    public BackupEventListener(MainActivity activity, ArrayList backupFiles, DriveBackupHelper helper) {
        this.activity = activity;
        this.backupFiles = backupFiles;
        this.driveBackupHelper = helper;
    }

    @Override
    public void onBackupEvent(int result) {
        if (result == 0) { // 0: success
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(StringResources.cloud_up_success), Toast.LENGTH_SHORT);

            try {
                // Exceptions from the deletion are swallowed, so the dialog dismissal below still
                // runs.
                if (backupFiles.size() > 0)
                    driveBackupHelper.deleteDriveNabiBackupSyncFile(backupFiles);
            } catch (Exception e) {}
        } else {
            MainActivity.showMessageDialog(activity, activity.getResources().getString(StringResources.drive_re_permi_msg));
        }

        // Runs on both paths. The null and isShowing checks skip a dialog that was never created
        // or is already closed.
        try {
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
                activity.loadingDialog.dismiss();
        }catch (Exception e) { }
    }
}
