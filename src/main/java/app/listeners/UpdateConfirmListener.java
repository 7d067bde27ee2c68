/*
 * Click handler that reads the activity out of the NoticeUpdateClickListener it is given and uses
 * that activity to launch the view intent.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * OK button of the notice's update dialog: opens this app's store page.
 */
public final class UpdateConfirmListener implements DialogInterface.OnClickListener {
    public final NoticeUpdateClickListener listener;

    public UpdateConfirmListener(NoticeUpdateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + listener.activity.getPackageName())));
    }
}
