/*
 * Click action that dismisses the framework android.app.AlertDialog it was built with;
 * DialogCloseListener7 is the matching class for androidx dialogs.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * DIALOG 닫기 액션
 **/
public final class DialogDismissListener11 implements View.OnClickListener {
    private final AlertDialog dialog;

    public DialogDismissListener11(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
