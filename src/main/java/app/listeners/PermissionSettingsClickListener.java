/*
 * Button of a permission dialog in FolderEditActivity: it opens the system details page of this
 * app, where permissions can be granted, and then closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import kr.co.cysaria.mylog.activity.FolderEditActivity;

public final class PermissionSettingsClickListener implements View.OnClickListener {
    public final FolderEditActivity activity;
    public final AlertDialog dialog;

    public PermissionSettingsClickListener(FolderEditActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package:<this app's package name> URI, the data form the app details screen
        // expects.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
