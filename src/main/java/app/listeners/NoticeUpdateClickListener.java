/*
 * Shows a confirm dialog that offers to update the app from the Play Store. OK goes to
 * UpdateConfirmListener, built with this listener so it can reach the activity; Cancel uses the
 * empty handler, so the dialog just closes.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import kr.co.cysaria.mylog.activity.NoticeActivity;
import app.res.StringResources;
import app.res.StyleRes;

public final class NoticeUpdateClickListener implements View.OnClickListener {

    public final NoticeActivity activity;

    public NoticeUpdateClickListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        final NoticeActivity act = activity;
        // Any exception while building or showing the dialog is swallowed, so the tap then does
        // nothing.
        try {
            new AlertDialog.Builder(act, StyleRes.AppDialog)
                    .setMessage(act.getString(StringResources.app_update_play_store))
                    .setPositiveButton(act.getString(StringResources.ok), new UpdateConfirmListener(this))
                    .setNegativeButton(act.getString(StringResources.cancel), new NoOpDialogClickListener())
                    .show();
        } catch(Exception e) {
        }
    }
}
