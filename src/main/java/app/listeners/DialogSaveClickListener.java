package app.listeners;

import android.view.View;

/**
 * Click handler that dismisses the given dialog and does nothing else.
 */
public final class DialogSaveClickListener implements View.OnClickListener {
    public final h.t_2 dialog;

    public DialogSaveClickListener(h.t_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
