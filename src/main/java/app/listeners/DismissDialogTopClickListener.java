/*
 * Click handler that dismisses the android.app alert dialog it was constructed with; it keeps no
 * other state.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogTopClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogTopClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
