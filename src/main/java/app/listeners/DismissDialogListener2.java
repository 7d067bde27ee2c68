/*
 * Dismisses the dialog passed to the constructor on any click of the view it is set on.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
