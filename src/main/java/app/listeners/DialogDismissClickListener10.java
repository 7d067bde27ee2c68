/*
 * Dismisses the AlertDialog passed in at construction whenever its view is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener10 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissClickListener10(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
