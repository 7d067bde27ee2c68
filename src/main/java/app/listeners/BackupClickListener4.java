/*
 * Click listener for the backup button that starts a backup on the given BackupActivity only when
 * that activity's checkPermission call returns true.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.BackupActivity;

public final class BackupClickListener4 implements View.OnClickListener {
    public final BackupActivity activity;

    public BackupClickListener4(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any exception from the permission check or from starting the backup is caught here and
        // does not leave the click handler.
        try {
            BackupActivity backupActivity = activity;
            if (backupActivity.checkPermission()) {
                BackupActivity.startBackup(backupActivity);
            }
        } catch (Exception e) {
        }
    }
}
