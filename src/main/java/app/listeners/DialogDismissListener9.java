/*
 * Click listener that dismisses the AlertDialog passed to its constructor; the clicked view is not
 * used.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener9 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener9(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
