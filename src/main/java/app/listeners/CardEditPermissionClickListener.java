/*
 * Handles the dialog button that sends the user to this app's system settings page, where
 * permissions can be granted by hand, and then closes the dialog.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditPermissionClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;
    public final CardEditActivity activity;

    public CardEditPermissionClickListener(CardEditActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        final CardEditActivity activity1 = activity;
        // A "package" URI built from this app's own package name makes the settings screen open on
        // this app's details rather than a generic list.
        Uri uri = Uri.fromParts("package", activity1.getPackageName(), null);
        intent.setData(uri);
        activity1.startActivity(intent);
        dialog.dismiss();
    }
}
