/*
 * Closes the given platform AlertDialog on any click. It holds no other state and performs no
 * confirm action of its own.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Confirm dialog listeners
 */
public final class ConfirmDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public ConfirmDismissListener(AlertDialog d) { this.dialog = d; }
    @Override
    public void onClick(View v) { dialog.dismiss(); }
}
