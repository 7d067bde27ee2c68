/*
 * Tap on the bottom area of a message dialog, which dismisses the AlertDialog passed to the
 * constructor and does nothing else.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class MessageDialogBottomClickListener
    implements View.OnClickListener {

    public final AlertDialog dialog;

    public MessageDialogBottomClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
