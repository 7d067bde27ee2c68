/*
 * Click listener that dismisses the alert dialog passed to its constructor, whichever view was
 * clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener15 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener15(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
