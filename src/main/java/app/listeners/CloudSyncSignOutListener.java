/*
 * Handles the sign-out confirm button on the cloud sync settings screen. It signs out of Google,
 * wipes the saved Drive account and hides the sync rows. It also turns the new-backup alarm off in
 * the icon, the static settings and the stored preferences. Finally it flags the main screen for a
 * Drive status update and closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import app.res.DrawableIds;
import app.util.ThemeSettings;
import kr.co.cysaria.mylog.MyLogApplication;
import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

public final class CloudSyncSignOutListener implements View.OnClickListener {

    public final CloudSyncSettingActivity settingActivity;
    public final AlertDialog dialog;

    public CloudSyncSignOutListener(CloudSyncSettingActivity settingActivity, AlertDialog dialog) {
        this.settingActivity = settingActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CloudSyncSettingActivity settingActivity = this.settingActivity;
        try {
            // The client is built with email and a Drive file scope. Any error from building it or
            // signing out is swallowed, so the local cleanup below still runs.
            GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(settingActivity,
                    new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestEmail()
                            .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file")).build());
            googleSignInClient.signOut();
        } catch (Exception ex) {
        }
        // clear followed by commit removes every key in "driveAccountInfo" and writes
        // synchronously before the UI is changed.
        SharedPreferences.Editor editor = settingActivity.getSharedPreferences("driveAccountInfo", settingActivity.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
        settingActivity.syncEmailTitleLayout.setVisibility(View.GONE);
        settingActivity.syncEmailLayout.setVisibility(View.GONE);
        settingActivity.resyncLayout.setVisibility(View.GONE);
        settingActivity.resyncMsgLayout.setVisibility(View.GONE);
        settingActivity.newBackupAlarm = 0;
        // iconType 0 uses push_off, and any other value uses the _w variant.
        if (settingActivity.iconType == 0) {
            settingActivity.newAlarmIcon.setImageResource(DrawableIds.push_off);
        } else {
            settingActivity.newAlarmIcon.setImageResource(DrawableIds.push_off_w);
        }
        ThemeSettings.getInstance();
        ThemeSettings.isNewBackupAlarm = settingActivity.newBackupAlarm;
        editor = settingActivity.getSharedPreferences("adCountInfo", settingActivity.MODE_PRIVATE).edit();
        ThemeSettings.getInstance();
        // The value 0 is mirrored into the static ThemeSettings field and persisted under
        // "adCountInfo", so both sources read the alarm as off.
        editor.putInt("isNewBackupAlarm", ThemeSettings.isNewBackupAlarm);
        editor.commit();
        MyLogApplication app = settingActivity.app;
        // app may be null; the update flag is only set when it is present.
        if (app != null) {
            app.isMainDriveStatusUpdate = true;
        }
        dialog.dismiss();
    }
}
