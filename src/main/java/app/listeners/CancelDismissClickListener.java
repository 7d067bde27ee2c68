/*
 * Click handler that dismisses the AlertDialog passed to its constructor, whichever view was
 * clicked.
 */
package app.listeners;

import android.app.AlertDialog;

public final class CancelDismissClickListener implements android.view.View.OnClickListener {

    public final AlertDialog dialog;

    public CancelDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        dialog.dismiss();
    }
}
