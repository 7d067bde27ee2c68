/*
 * A click listener that dismisses the one AlertDialog it was built with; clicking does nothing
 * else.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * AlertDialog를 닫는 클릭 리스너.
 */
public final class DialogCloseListener4 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCloseListener4(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
