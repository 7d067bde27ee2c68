/*
 * Click listener that dismisses the AlertDialog given at construction; the clicked view is
 * ignored.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener implements View.OnClickListener {

    private final AlertDialog dialog;

    public AlertDismissListener(AlertDialog d) {
        this.dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
