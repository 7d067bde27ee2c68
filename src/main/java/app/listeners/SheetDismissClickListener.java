package app.listeners;

import android.view.View;

/**
 * Dismisses the given h.t_2 dialog on click.
 */
public final class SheetDismissClickListener implements View.OnClickListener {

    public final h.t_2 dialog;

    public SheetDismissClickListener(h.t_2 dialog) {
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        dialog.dismiss();
    }
}
