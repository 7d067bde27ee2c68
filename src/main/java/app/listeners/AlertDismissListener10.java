/*
 * Click handler that dismisses the platform AlertDialog it was built with, on every click,
 * whatever view was tapped.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener10 implements View.OnClickListener {
    public final android.app.AlertDialog dialog;

    public AlertDismissListener10(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
