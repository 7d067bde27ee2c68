/*
 * Closes the given AlertDialog when the view it is attached to is tapped.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCloseClickListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCloseClickListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
