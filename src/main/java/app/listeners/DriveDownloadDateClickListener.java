/*
 * Click listener that saves the chosen date as the Drive download date through a new
 * DriveBackupHelper built from the activity's driveService, then dismisses the activity's
 * alertDialog.
 */
package app.listeners;

import android.view.View;

import app.util.DriveBackupHelper;
import kr.co.cysaria.mylog.activity.MainActivity;

public final class DriveDownloadDateClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final String date;

    public DriveDownloadDateClickListener(MainActivity activity, String date) {
        this.activity = activity;
        this.date = date;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;
        new DriveBackupHelper(activity.driveService, activity).setDriveDownloadDate(date);
        activity.alertDialog.dismiss();
    }
}
