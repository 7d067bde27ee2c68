/*
 * Closes the AlertDialog given at construction when the view this listener is attached to is
 * clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class SelectCloseClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public SelectCloseClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
