/*
 * Click listener that dismisses the framework AlertDialog given to its constructor, whatever view
 * is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class CancelListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public CancelListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
