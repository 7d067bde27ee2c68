/*
 * The OK button of a message dialog only dismisses the AlertDialog given; it reports no result to
 * anyone.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class MessageDialogOkClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public MessageDialogOkClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
