/*
 * Handles the result map of a backup run as an RxJava consumer. On success it posts message 1000
 * to the activity's UI handler; otherwise it shows a long failure toast. In both cases it then
 * hides the progress display and disposes the activity's subscription.
 */
package app.listeners;

import android.os.Message;
import android.widget.Toast;

import java.util.HashMap;

import kr.co.cysaria.mylog.activity.BackupActivity;
import app.res.StringResources;
import app.util.AppUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class BackupResultCallback implements Consumer {

    public final BackupActivity activity;

    public BackupResultCallback(BackupActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void accept(Object result) {
        // The raw Object is cast without a check to a string map, so any other type fails with
        // ClassCastException.
        accept((HashMap<String, String>) result);
    }

    public void accept(HashMap<String, String> map) {
        // nvl guards against a missing RESULT key, and only the exact string "0" counts as
        // success.
        boolean success = AppUtils.nvl(map.get("RESULT")).equals("0");
        BackupActivity activity = this.activity;
        if (success) {
            Message msg = activity.uiHandler.obtainMessage();
            msg.what = 1000;
            activity.uiHandler.sendMessage(msg);
        } else {
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(StringResources.backup_fail_msg), Toast.LENGTH_LONG);
        }

        activity.dismissProgress();
        activity.disposable.dispose();
    }
}
