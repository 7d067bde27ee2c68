package app.listeners;

import android.view.View;

import app.ui.AlertDialog2;

/**
 * AlertDialog2를 닫는 클릭 리스너.
 */
public final class DialogRootDismissListener implements View.OnClickListener {
    /**
     * The one AlertDialog2 this listener closes; clicking does nothing else.
     */
    public final AlertDialog2 dialog;

    public DialogRootDismissListener(AlertDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
