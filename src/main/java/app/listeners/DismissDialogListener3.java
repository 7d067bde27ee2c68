/*
 * Click handler that dismisses the androidx AlertDialog passed to its constructor, whichever view
 * is clicked.
 */
package app.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;


public final class DismissDialogListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        this.dialog.dismiss();

    }
}
