/*
 * Tap on the top area of a select confirmation dialog; dismissing the held AlertDialog is its only
 * effect.
 */
package app.listeners;

import android.app.AlertDialog;

/**
 * 클릭 시 연결된 확인 다이얼로그를 닫는다.
 */
public final class SelectDialogTopClickListener implements android.view.View.OnClickListener {
    public final AlertDialog dialog;

    public SelectDialogTopClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        dialog.dismiss();
    }
}
