package app.listeners;

import android.view.View;

/**
 * Closes the given dialog on click.
 */
public final class DialogDismissClickListener3 implements View.OnClickListener {
    public final h.t_2 dialog;

    public DialogDismissClickListener3(h.t_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
