/*
 * Click handler that dismisses its AlertDialog on any click, whichever view was clicked.
 */
package app.listeners;

import android.app.AlertDialog;

/**
 * 클릭 시 연결된 팝업 다이얼로그를 닫는다.
 */
public final class PopupDismissClickListener implements android.view.View.OnClickListener {
    public final AlertDialog dialog;

    public PopupDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        dialog.dismiss();
    }
}
