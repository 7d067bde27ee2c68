/*
 * Click listener that dismisses the AlertDialog handed to its constructor whenever its view is
 * clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener4 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener4(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
