/*
 * Click listener that dismisses the AlertDialog given to its constructor when the view it is set
 * on is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * 클릭 시 다이얼로그를 닫는 리스너
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    private final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
