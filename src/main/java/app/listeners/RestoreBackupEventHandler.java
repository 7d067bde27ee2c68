/*
 * Receives the return code of a backup restore for SettingActivity and, whatever the code, passes
 * on to restoreFromDrive with the stored message and file name.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppUtils;
import app.util.RestoreBackupEventListener;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class RestoreBackupEventHandler implements RestoreBackupEventListener {
    public final SettingActivity activity;
    public final String message;
    public final String filename;

    public RestoreBackupEventHandler(SettingActivity activity, String message, String filename) {
        this.activity = activity;
        this.message = message;
        this.filename = filename;
    }

    @Override
    public void onRestoreBackUpEvent(int returnCode) {
        // Return code 0 first records the current time under restoreBackupDate in the
        // restoreBackupDateInfo preferences; any other code skips that record.
        if (returnCode == 0) {
            SettingActivity activity = this.activity;
            SharedPreferences prefsRestoreDate = activity.getSharedPreferences("restoreBackupDateInfo", Context.MODE_PRIVATE);
            SharedPreferences.Editor spRestoreDate = prefsRestoreDate.edit();
            spRestoreDate.putString("restoreBackupDate", AppUtils.dtCurrent());
            // commit writes synchronously, so the date is saved before restoreFromDrive runs.
            spRestoreDate.commit();
            SettingActivity.restoreFromDrive(activity, message, filename);
        } else {
            SettingActivity.restoreFromDrive(activity, message, filename);
        }
    }
}
