/*
 * Unlike the android.app dialog listeners in this package, this one holds the androidx appcompat
 * AlertDialog type.
 */
package app.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;


/**
 * Closes the given AlertDialog on tap.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCloseListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
