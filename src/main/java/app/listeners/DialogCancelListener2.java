/*
 * Click listener that dismisses the AlertDialog given at construction, whichever view triggered
 * the click.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCancelListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCancelListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
