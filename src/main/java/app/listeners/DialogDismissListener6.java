/*
 * Click handler that only dismisses the AlertDialog given at construction, with no other side
 * effects.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener6 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissListener6(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
