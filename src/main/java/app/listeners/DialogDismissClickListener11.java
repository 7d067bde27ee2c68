/*
 * Closes the AlertDialog passed at construction whenever the view it is attached to is clicked,
 * and does nothing else.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener11 implements View.OnClickListener {

    private final AlertDialog dialog;

    public DialogDismissClickListener11(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
