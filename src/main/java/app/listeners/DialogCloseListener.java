package app.listeners;

import android.view.View;

import app.dialog.AlertDialog2;

/**
 * Closes the given AlertDialog2 on tap.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final AlertDialog2 dialog;

    public DialogCloseListener(AlertDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
