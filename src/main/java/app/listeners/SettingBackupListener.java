package app.listeners;

import android.view.View;

import java.util.ArrayList;

import app.res.StringResources;
import app.util.DriveBackupHelper;
import kr.co.cysaria.mylog.activity.SettingActivity;

/**
 * Listener class for the cloud backup button in the setting activity.
 * This class shows the loading dialog, starts a Drive backup and
 * dismisses the alert dialog.
 */
public final class SettingBackupListener implements View.OnClickListener {

    private final SettingActivity activity;
    private final ArrayList list;

    public SettingBackupListener(SettingActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        final SettingActivity activity = this.activity;
        // The loading dialog is shown before the async backup starts. CloudBackupEventListener
        // receives the list and the helper to handle completion.
        SettingActivity.showLoadingDialog(activity, activity.getResources().getString(StringResources.cloud_loading_msg));
        final DriveBackupHelper backUpHelper = new DriveBackupHelper(activity.driveService, activity);
        backUpHelper.setBackUpEventListener(new CloudBackupEventListener(activity, list, backUpHelper));
        backUpHelper.driveBackupAsync();

        // The confirmation dialog closes right away while the backup keeps running in the
        // background.
        activity.alertDialog.dismiss();
    }
}
