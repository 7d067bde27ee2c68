/*
 * On any click, dismisses the AlertDialog supplied at construction; the listener holds no other
 * state.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertHideListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertHideListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
