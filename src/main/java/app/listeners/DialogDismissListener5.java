/*
 * Click listener that closes its platform AlertDialog whenever the view it is attached to is
 * clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener5 implements View.OnClickListener {
    public final AlertDialog dialog;
    public DialogDismissListener5(AlertDialog dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
