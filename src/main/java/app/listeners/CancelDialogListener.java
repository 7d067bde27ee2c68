/*
 * Closes the one dialog it holds when the attached view is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class CancelDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public CancelDialogListener(AlertDialog dialogRef) {
        dialog = dialogRef;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
