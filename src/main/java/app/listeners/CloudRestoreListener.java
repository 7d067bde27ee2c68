package app.listeners;

import java.util.ArrayList;

import app.model.DataRecord;
import app.util.AppUtils;
import app.util.DriveBackupHelper;
import app.util.FileListEventListener;
import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

/** Google Drive 복원 리스너 — 백업 파일 목록 조회 후 복원 처리. */
public final class CloudRestoreListener implements FileListEventListener {

    public final CloudSyncSettingActivity activity;

    public CloudRestoreListener(CloudSyncSettingActivity activity) { this.activity = activity; }

    @Override
    public void onFileListEvent(int status, ArrayList<DataRecord> fileList) {
        String backupMachine = "";

        // A nonzero status or an empty list leaves backupMachine empty. The restore below still
        // starts in every case.
        if (status == 0 && fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                if (!AppUtils.nvl(fileList.get(i).data2).equals("soboloDriveBackup")) continue;
                // Only index 0 is read, so backupMachine is set only when the first file has data2
                // soboloDriveBackup. data1 is the file id, and data3 its modified time: the backup
                // date that the restore listener stores.
                if (i == 0) {
                    AppUtils.nvl(fileList.get(i).data1);
                    backupMachine  = AppUtils.nvl(fileList.get(i).data3);
                }
            }
        }


        // A new helper is created for each event, and its restore listener receives backupMachine.
        DriveBackupHelper googleDriveManager = new DriveBackupHelper(activity.driveService, activity);
        googleDriveManager.setRestoreEventListener(
                new CloudRestoreEventListener(activity, backupMachine, googleDriveManager));
        googleDriveManager.restoreAsync(false);
    }
}
