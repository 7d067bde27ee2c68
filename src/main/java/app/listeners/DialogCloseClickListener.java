package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * 클릭 시 다이얼로그를 닫는 리스너
 * Closes the given dialog on any click of the view it is attached to.
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCloseClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog it was given.
        dialog.dismiss();
    }
}
