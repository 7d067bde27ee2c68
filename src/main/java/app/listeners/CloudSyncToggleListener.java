/*
 * Toggle handler for the new-backup alarm on the cloud sync settings screen. When the alarm is 0,
 * it first needs an isAgree flag in the googleDriveAgree preferences. Without that flag it opens
 * the agreement screen through fileLauncher; with it, it sets actionType 4 and calls syncDrive.
 * When the alarm is on, it turns it off, swaps the icon, and writes 0 to ThemeSettings, to the
 * adCountInfo preferences and to the application's update flag.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.res.AnimRes;
import app.res.DrawableIds;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;
import kr.co.cysaria.mylog.activity.DriveAgreeActivity;

public final class CloudSyncToggleListener implements View.OnClickListener {
    public final CloudSyncSettingActivity activity;

    public CloudSyncToggleListener(CloudSyncSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CloudSyncSettingActivity a = activity;
        if (a.newBackupAlarm == 0) {
            // Mode 0 is MODE_PRIVATE. A missing isAgree key reads as false, so first use always
            // goes to the agreement screen.
            SharedPreferences prefs = a.getSharedPreferences("googleDriveAgree", 0);
            boolean isAgree = prefs.getBoolean("isAgree", false);
            if (!isAgree) {
                Intent intent = new Intent(a, DriveAgreeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                a.fileLauncher.launch(intent);
                a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
                // This early return leaves actionType unchanged and does not call syncDrive.
                return;
            }
            a.actionType = 4;
            a.syncDrive();
        } else {
            a.newBackupAlarm = 0;
            // iconType 0 selects push_off; any other value selects the push_off_w variant.
            if (a.iconType == 0) {
                a.newAlarmIcon.setImageResource(DrawableIds.push_off);
            } else {
                a.newAlarmIcon.setImageResource(DrawableIds.push_off_w);
            }
            ThemeSettings.getInstance();
            // The static value is set first, and the preference write reads it back from
            // ThemeSettings, so memory and storage hold the same value.
            ThemeSettings.isNewBackupAlarm = a.newBackupAlarm;
            SharedPreferences prefs = a.getSharedPreferences("adCountInfo", 0);
            SharedPreferences.Editor editor = prefs.edit();
            ThemeSettings.getInstance();
            editor.putInt("isNewBackupAlarm", ThemeSettings.isNewBackupAlarm);
            // commit() writes synchronously on the calling thread; its boolean success result is
            // not checked.
            editor.commit();
            MyLogApplication app = a.app;
            // The application reference may be null; in that case the update flag is simply not
            // set.
            if (app != null) {
                app.isNewBackupAlarmUpdate = true;
            }
        }
    }
}
