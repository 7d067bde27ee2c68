/*
 * Click handler that dismisses the AlertDialog passed to its constructor, whatever view was
 * clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener13 implements View.OnClickListener {

    private final AlertDialog dialog;

    public DialogDismissListener13(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
