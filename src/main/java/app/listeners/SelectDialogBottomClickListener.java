/*
 * Tap on the bottom area of a select dialog, which dismisses the AlertDialog passed to the
 * constructor.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class SelectDialogBottomClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public SelectDialogBottomClickListener(AlertDialog dialogRef) {
        dialog = dialogRef;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
