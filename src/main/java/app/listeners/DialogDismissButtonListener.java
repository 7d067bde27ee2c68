/*
 * Click handler that holds one AlertDialog reference for its whole lifetime and closes that dialog
 * from any view it is set on.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismisses the given {@link AlertDialog} when clicked.
 */
public final class DialogDismissButtonListener implements View.OnClickListener {

    private final AlertDialog dialog;

    public DialogDismissButtonListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
