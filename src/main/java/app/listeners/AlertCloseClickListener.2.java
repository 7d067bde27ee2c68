package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the given alert dialog on click.
 */
public final class AlertCloseClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public AlertCloseClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        dialog.dismiss();
    }
}
