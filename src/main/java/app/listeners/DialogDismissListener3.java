/*
 * Click handler that dismisses its android.app.AlertDialog on any tap of the view it is set on.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
