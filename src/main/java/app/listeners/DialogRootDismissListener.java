package app.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;


/**
 * AlertDialog2를 닫는 클릭 리스너.
 */
public final class DialogRootDismissListener implements View.OnClickListener {
    /**
     * The one AlertDialog this listener closes; clicking does nothing else.
     */
    public final AlertDialog dialog;

    public DialogRootDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
