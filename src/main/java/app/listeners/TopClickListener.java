/*
 * Dismisses the alert dialog given at construction whenever the attached view is clicked. The
 * clicked view itself is ignored.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class TopClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public TopClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
