/*
 * Click listener that dismisses the AlertDialog given at construction; the clicked view itself is
 * not used.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissClickListener6 implements View.OnClickListener {
    public final AlertDialog alertDialog;

    public AlertDismissClickListener6(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        alertDialog.dismiss();
    }
}
