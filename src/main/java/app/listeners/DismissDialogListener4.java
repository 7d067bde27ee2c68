/*
 * Click handler whose only job is to dismiss the platform AlertDialog it was built with.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener4 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogListener4(AlertDialog dialogRef) {
        dialog = dialogRef;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
