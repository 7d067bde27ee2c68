package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Listener class that dismisses an alert dialog when clicked.
 */
public final class AlertDialogDismissListener implements View.OnClickListener {

    private final AlertDialog dialog;

    public AlertDialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes only the dialog passed to the constructor.
        dialog.dismiss();
    }
}
