/*
 * Click listener that closes the AlertDialog passed to its constructor whenever any view it is
 * attached to is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertYesClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertYesClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
