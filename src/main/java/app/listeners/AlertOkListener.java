/*
 * Click listener that closes the AlertDialog it holds by dismissing it on every click of its view.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertOkListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertOkListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
