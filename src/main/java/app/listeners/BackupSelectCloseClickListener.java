/*
 * Click handler that closes the backup selection screen with a fade instead of the default exit
 * transition.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.BackupSelectActivity;

public final class BackupSelectCloseClickListener implements View.OnClickListener {
    public final BackupSelectActivity backupSelectActivity;

    public BackupSelectCloseClickListener(BackupSelectActivity backupSelectActivity) {
        this.backupSelectActivity = backupSelectActivity;
    }

    @Override
    public void onClick(View v) {
        BackupSelectActivity activity = this.backupSelectActivity;
        activity.finish();
        // Must follow finish so that this exit uses the fade pair.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
