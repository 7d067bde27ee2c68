/*
 * Receives the result of a Drive backup file listing and decides whether to offer a restore or
 * report an error. A backup file ID and date are taken only from the first list entry, and only
 * when its file name is soboloDriveBackup. When an ID is found, the cloud dialog is closed and the
 * cloud update dialog is shown with that ID and date. When none is found, a re-permission message
 * is shown for status -2 or -3, a no-file toast for any other status, and the cloud dialog is
 * closed.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import app.res.StringResources;
import app.model.DataRecord;
import app.util.AppUtils;
import app.util.DriveBackupHelper;
import app.util.FileListEventListener;
import kr.co.cysaria.mylog.activity.MainActivity;

public final class DriveFileListHandler implements FileListEventListener {
    public final MainActivity activity;
    public final DriveBackupHelper driveHelper;

    public DriveFileListHandler(MainActivity activity, DriveBackupHelper driveHelper) {
        this.activity = activity;
        this.driveHelper = driveHelper;
    }

    @Override
    public void onFileListEvent(int statusCode, ArrayList<DataRecord> fileList) {
        // 드라이브 백업파일 리스트
        // data1 = 구글드라이브 FileID 값
        // data2 = 드라이브_파일명
        // data3 = 백업일자
        String strDriveFileId = "";
        // Both values stay empty unless a matching first entry is found, and the empty ID is what
        // selects the error branch below.
        String strDriveBackupDate = "";
        // statusCode 0 marks a successful listing; any other code, or an empty list, leaves the ID
        // empty.
        if (statusCode == 0 && fileList.size() > 0) {
            for(int index = 0; index < fileList.size(); index++) {
                String fileName = AppUtils.nvl(fileList.get(index).data2); // 드라이브_파일명
                String backupDate = AppUtils.nvl(fileList.get(index).data3); // 백업일자
                String fileId = AppUtils.nvl(fileList.get(index).data1); // 구글드라이브 FileID 값
                if(fileName.equals("soboloDriveBackup") ) {
                    // Only index 0 is accepted, so with entries [other, soboloDriveBackup] no ID
                    // is taken.
                    if(index == 0) {
                        strDriveFileId = fileId;
                        strDriveBackupDate = backupDate;
                    }
                }
            }
        }

        if(!AppUtils.nvl(strDriveFileId).equals("")) {
            DriveBackupHelper driveBackupHelper = driveHelper;
            String strFileId = driveBackupHelper.getDriveUploadFileId();
            String strRestoreDate = driveBackupHelper.getDriveDownloadDate();
            // Compares the listed ID with the one saved locally under backupSyncId; both outcomes
            // lead to the same restore prompt below.
            if( AppUtils.nvl(activity.getSharedPreferences("backupSyncIdLocal", Context.MODE_PRIVATE).getString("backupSyncId", "")).equals(AppUtils.nvl(strDriveFileId))) {
                // 동일한 파일
            } else {
                // 다른 파일
            }

            // 복구안내
            int key = MainActivity.MAIN_PAGE_POS;
            activity.dismissCloudDialog();
            MainActivity.showCloudUpdateDialog(activity, false, strDriveFileId, strDriveBackupDate);
        } else {
            // Status -2 and -3 are answered with the Drive re-permission message instead of the
            // no-file toast.
            if( statusCode == -2 ||  statusCode == -3) {
                MainActivity.showMessageDialog(activity, activity.getResources().getString(StringResources.drive_re_permi_msg));
            } else {
                AppUtils.showToast(activity.getApplicationContext(), activity.getString(StringResources.cloud_no_file_err), Toast.LENGTH_SHORT);
            }

            int key = MainActivity.MAIN_PAGE_POS;
            activity.dismissCloudDialog();
        }
    }
}
