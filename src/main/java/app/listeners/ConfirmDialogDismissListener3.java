/*
 * Click handler that dismisses the android.app.AlertDialog passed to its constructor, whichever
 * view it is attached to.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class ConfirmDialogDismissListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public ConfirmDialogDismissListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
