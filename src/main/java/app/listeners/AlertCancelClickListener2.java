package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click listener that only dismisses the given dialog.
 */
public final class AlertCancelClickListener2 implements View.OnClickListener {

    public final AlertDialog dialog;

    public AlertCancelClickListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
