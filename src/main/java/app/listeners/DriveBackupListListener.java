/*
 * Receives a listing of backup files and decides whether to offer the cloud update dialog on the
 * main screen. With a what code of 0 it reads the sync id and date from the first record only, and
 * only if that record's data2 equals the backup marker. It then shows the dialog when three
 * conditions hold: the id differs from the last uploaded file id, the date is non-empty, and the
 * date differs from the last downloaded date.
 */
package app.listeners;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;

import app.model.DataRecord;
import app.util.AppUtils;
import app.util.DriveBackupHelper;
import app.util.FileListEventListener;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class DriveBackupListListener implements FileListEventListener {
    public final MainActivity mainActivity;
    public final app.util.DriveBackupHelper driveSync;

    public DriveBackupListListener(MainActivity mainActivity, app.util.DriveBackupHelper driveSync) {
        this.mainActivity = mainActivity;
        this.driveSync = driveSync;
    }

    @Override
    public void onFileListEvent(int what, ArrayList<DataRecord> list) {
        String backupSyncId = "";
        String backupDate = "";
        // Any other what value, an empty list or a first record without the marker leaves the id
        // and date empty, and an empty date stops the dialog below.
        if (what == 0) {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (AppUtils.nvl(list.get(i).data2).equals("soboloDriveBackup")) {
                        if (i == 0) {
                            backupSyncId = AppUtils.nvl(list.get(i).data1);
                            backupDate = AppUtils.nvl(list.get(i).data3);
                            break;
                        }
                    }
                }
            }
        }

        String uploadSyncId = driveSync.getDriveUploadFileId();
        String downloadDataId = driveSync.getDriveDownloadDate();

        SharedPreferences pref = mainActivity.getSharedPreferences("backupSyncIdLocal", Activity.MODE_PRIVATE);
        if (AppUtils.nvl(pref.getString("backupSyncId", "")).equals(AppUtils.nvl(backupSyncId))) {
        } else {
        }

        if (!AppUtils.nvl(uploadSyncId).equals(AppUtils.nvl(backupSyncId))) {
            if (!AppUtils.nvl(backupDate).equals("")) {
                if (!AppUtils.nvl(driveSync.getDriveDownloadDate()).equals(AppUtils.nvl(backupDate))) {
                    MainActivity.showCloudUpdateDialog(mainActivity, true, backupSyncId, backupDate);
                }
            }
        }
    }
}
