/*
 * Click listener that dismisses the platform AlertDialog it was built with whenever the clicked
 * view is tapped.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener6 implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissListener6(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
