/*
 * Dismisses the held AlertDialog on any click of the view it is set on; it keeps no other state.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class OutsideClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public OutsideClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
