package app.listeners;

import android.view.View;

import h.t_2;

/**
 * Dismisses the held dialog on click and takes no other action.
 */
public final class DialogCancelClickListener implements View.OnClickListener {
    public final t_2 dialog;
    public DialogCancelClickListener(t_2 dialog) { this.dialog = dialog; }

    @Override
    public void onClick(View view) {
                                   dialog.dismiss();
    }
}
