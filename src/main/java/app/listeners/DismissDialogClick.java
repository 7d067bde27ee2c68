/*
 * Closes the dialog it was built with on any click, ignoring which view was clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the given dialog on click.
 */
public final class DismissDialogClick implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClick(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
