package app.listeners;

import android.view.View;

import h.AlertDialog2;

/**
 * Closes the given dialog on any click; the clicked view is unused.
 */
public final class DismissDialogListener3 implements View.OnClickListener {
    public final AlertDialog2 dialog;

    public DismissDialogListener3(AlertDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        this.dialog.dismiss();

    }
}
