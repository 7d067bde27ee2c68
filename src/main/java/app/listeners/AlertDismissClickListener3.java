/*
 * Click handler tied to a single dialog through a public final field, so each instance closes only
 * that dialog.
 */
package app.listeners;

import android.app.AlertDialog;

/**
 * 클릭 시 연결된 알림 다이얼로그를 닫는다.
 */
public final class AlertDismissClickListener3 implements android.view.View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDismissClickListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        dialog.dismiss();
    }
}
