/*
 * Dismisses the dialog given at construction when the clicked view fires; nothing else happens on
 * the click.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DeleteDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DeleteDialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
