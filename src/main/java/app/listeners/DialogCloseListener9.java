package app.listeners;

import android.view.View;

/**
 * Dismisses the held dialog on click. Nothing else happens.
 */
public final class DialogCloseListener9 implements View.OnClickListener {
    public final h.t_2 dialog;

    public DialogCloseListener9(h.t_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
