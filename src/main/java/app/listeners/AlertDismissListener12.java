/*
 * Click listener that closes the alert dialog it was built with, whichever view was clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener12 implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissListener12(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
