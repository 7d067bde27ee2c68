/*
 * RxJava consumer that handles a failure on the backup screen. It hides the activity's progress
 * indicator, then shows the backup-failure message as a long toast on the application context.
 */
package app.listeners;

import android.widget.Toast;

import app.res.StringResources;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.BackupActivity;

public final class BackupFailureHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final BackupActivity activity;

    public BackupFailureHandler(BackupActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        BackupActivity activity = this.activity;
        int mode = this.mode;
        // The argument is cast to Throwable but not read further, and every mode value, 0 or any
        // other, takes the same two steps.
        Throwable th = (Throwable) obj;
        switch (mode) {
            case 0:
                activity.dismissProgress();
                AppUtils.showToast(activity.getApplicationContext(), activity.getString(StringResources.backup_fail_msg), Toast.LENGTH_LONG);
                break;
            default:
                activity.dismissProgress();
                AppUtils.showToast(activity.getApplicationContext(), activity.getString(StringResources.backup_fail_msg), Toast.LENGTH_LONG);
                break;
        }
    }
}
