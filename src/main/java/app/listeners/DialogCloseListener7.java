/*
 * Click action that dismisses the androidx AlertDialog given at construction;
 * DialogDismissListener11 does the same for framework dialogs.
 */
package app.listeners;

import android.view.View;

/**
 * DIALOG 닫기 액션
 **/
public final class DialogCloseListener7 implements View.OnClickListener {
    private final androidx.appcompat.app.AlertDialog dialog;

    public DialogCloseListener7(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
