/*
 * Click listener that dismisses the one AlertDialog it was built with, whichever view it is
 * attached to.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * 클릭 시 다이얼로그를 닫는 리스너
 */
public final class CancelDialogClickListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public CancelDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
