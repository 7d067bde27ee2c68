package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the given dialog on any click of the view it is attached to.
 */
public final class DialogCloseClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogCloseClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
    }
}
