package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the given dialog on any click and holds no other state.
 */
public final class DialogDismissOkListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissOkListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
