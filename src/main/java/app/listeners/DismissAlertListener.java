package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the given AlertDialog on click.
 */
public final class DismissAlertListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissAlertListener(AlertDialog dialogRef) {
        dialog = dialogRef;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
