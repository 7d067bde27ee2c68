/*
 * Click handler that dismisses the framework AlertDialog handed to its constructor, whichever view
 * it is attached to.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDismissListener7 implements View.OnClickListener {
    public final AlertDialog alertDialog;
    public AlertDismissListener7(AlertDialog alertDialog) { this.alertDialog = alertDialog; }

    @Override
    public void onClick(View view) {
                        alertDialog.dismiss();
    }
}
