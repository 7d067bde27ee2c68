/*
 * Reacts to a restore event by starting an asynchronous Drive restore of the stored file name.
 * Both branches create a DriveBackupHelper with the activity's driveService, attach a
 * DriveRestoreListener holding the helper and folder name, and call driveRestoreAsync; only flag 0
 * first saves the current time as the restore date.
 */
package app.listeners;

import android.content.SharedPreferences;

import app.util.AppUtils;
import app.util.DriveBackupHelper;
import app.util.RestoreBackupEventListener;
import kr.co.cysaria.mylog.activity.MainActivity;

/** 복원 이벤트를 받아 드라이브 복원을 시작하는 클래스입니다. */
public final class RestoreBackupCallback implements RestoreBackupEventListener {

    public final String fileName;
    public final String folderName;
    public final MainActivity activity;

    public RestoreBackupCallback(MainActivity activity, String fileName, String folderName) {
        this.activity = activity;
        this.fileName = fileName;
        this.folderName = folderName;
    }

    @Override
    public void onRestoreBackUpEvent(int flag) {
        String restoreFileName = fileName;
        String restoreFolderName = folderName;
        MainActivity context = activity;
        // Flag 0 is the only value that records a restore date; every other value goes straight to
        // the restore.
        if (flag == 0) {
            // 복원 날짜를 저장해 둔다.
            SharedPreferences prefs = context.getSharedPreferences("restoreBackupDateInfo", 0);
            SharedPreferences.Editor edit = prefs.edit();
            // The value from dtCurrent goes into the restoreBackupDateInfo preferences, and commit
            // writes it synchronously before the restore starts.
            edit.putString("restoreBackupDate", AppUtils.dtCurrent());
            edit.commit();
            DriveBackupHelper backupHelper = new DriveBackupHelper(context.driveService, context);
            // The listener is set before driveRestoreAsync so it is already in place when restore
            // events arrive.
            backupHelper.setRestoreEventListener(new DriveRestoreListener(context, backupHelper, restoreFolderName));
            backupHelper.driveRestoreAsync(restoreFileName);
        } else {
            DriveBackupHelper backupHelper = new DriveBackupHelper(context.driveService, context);
            backupHelper.setRestoreEventListener(new DriveRestoreListener(context, backupHelper, restoreFolderName));
            backupHelper.driveRestoreAsync(restoreFileName);
        }
    }
}
