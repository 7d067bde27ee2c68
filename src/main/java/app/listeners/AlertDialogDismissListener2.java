/*
 * Dismisses the AlertDialog passed to the constructor each time the attached view is clicked; the
 * dialog reference is fixed at construction.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

// AlertDialog dismiss
public final class AlertDialogDismissListener2 implements View.OnClickListener {
    public final AlertDialog dialog;
    public AlertDialogDismissListener2(AlertDialog dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
