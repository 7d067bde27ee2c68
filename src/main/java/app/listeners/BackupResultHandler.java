/*
 * Receives the result map of a backup run and reports it. A RESULT value of "0" is forwarded to
 * the activity's UI handler as message code 3000, and anything else shows a backup failure toast.
 * Either way the progress indicator is closed and the activity's subscription is disposed.
 */
package app.listeners;

import android.os.Message;

import java.util.HashMap;

import app.res.StringResources;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.BackupActivity;
import io.reactivex.rxjava3.functions.Consumer;

public final class BackupResultHandler implements Consumer<HashMap<String, String>> {
    public final BackupActivity activity;

    public BackupResultHandler(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(HashMap<String, String> resultInfo) {
        if (AppUtils.nvl(resultInfo.get("RESULT")).equals("0")) {
            Message message = activity.uiHandler.obtainMessage();
            message.what = 3000;
            activity.uiHandler.sendMessage(message);
        } else {
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(StringResources.backup_fail_msg), 1);
        }
        // Runs after both branches, so the progress indicator is closed whether the backup
        // succeeded or failed.
        activity.dismissProgress();
        activity.disposable.dispose();
    }
}
