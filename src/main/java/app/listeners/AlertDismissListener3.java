/*
 * Click handler that dismisses the AlertDialog given to its constructor and does nothing else on
 * click.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener3 implements View.OnClickListener {

    public final AlertDialog dialog;

    public AlertDismissListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
