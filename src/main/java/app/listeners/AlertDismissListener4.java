/*
 * Dismisses the AlertDialog passed to its constructor when the attached view is clicked; the view
 * argument goes unused.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener4 implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissListener4(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
