package app.listeners;

import android.view.View;

/**
 * Closes the given dialog on click.
 */
public final class DialogDismissClickListener22 implements View.OnClickListener {
    public final h.t_2 dialog;

    public DialogDismissClickListener22(h.t_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
