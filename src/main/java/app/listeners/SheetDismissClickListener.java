/*
 * Makes any view work as a close button for a dialog given at construction.
 */
package app.listeners;

import android.view.View;

/**
 * Dismisses the given androidx.appcompat.app.AlertDialog dialog on click.
 */
public final class SheetDismissClickListener implements View.OnClickListener {

    /**
     * The dialog stays referenced for as long as the view keeps this listener.
     */
    public final androidx.appcompat.app.AlertDialog dialog;

    public SheetDismissClickListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
    }
}
