package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Listener class that dismisses an alert dialog when clicked.
 */
public final class AlertDialogConfirmListener implements View.OnClickListener {

    private final AlertDialog activity;

    public AlertDialogConfirmListener(AlertDialog activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Closes only the dialog passed to the constructor.
        activity.dismiss();
    }
}
