/*
 * Click action on the restore dialog. It shows a loading progress dialog, starts an asynchronous
 * cloud restore through DriveBackupHelper using the activity's driveService, and then closes the
 * dialog.
 */
package app.listeners;

import android.view.View;

import app.res.StringResources;
import app.util.DriveBackupHelper;
import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * 클라우드 백업 복원
 * DIALOG 팝업 액션
 **/
public final class RestoreBackupClickListener2 implements View.OnClickListener {
    private final MainActivity activity;
    private final String backupId;
    private final String backupName;

    public RestoreBackupClickListener2(MainActivity activity, String backupId, String backupName) {
        this.activity = activity;
        this.backupId = backupId;
        this.backupName = backupName;
    }

    @Override
    public void onClick(View v) {

        MainActivity.showProgressDialog(activity, activity.getResources().getString(StringResources.cloud_loading_msg));

        DriveBackupHelper backupHelper = new DriveBackupHelper(activity.driveService, activity);
        // The callback is given backupId and backupName for the moment the asynchronous restore
        // reports back. It is registered before restoreBackupAsync starts, so it is in place
        // before the restore begins.
        backupHelper.setRestoreBackupEventListener(new RestoreBackupCallback(activity, backupId, backupName ));
        backupHelper.restoreBackupAsync();

        activity.alertDialog.dismiss();

    }

}
