/*
 * Opens the system app-details settings page for this app, then dismisses the dialog that holds
 * the button.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class PermissionSettingsListener implements View.OnClickListener {

    public final DiaryViewActivity activity;
    public final AlertDialog dialog;

    public PermissionSettingsListener(DiaryViewActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" scheme URI built from the app's own package name tells the settings page
        // which app's details to show.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
        // The dialog is dismissed only after startActivity returns, so it closes once the settings
        // page has been requested.
        dialog.dismiss();
    }
}
