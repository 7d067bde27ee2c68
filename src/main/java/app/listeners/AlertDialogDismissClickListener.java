/*
 * Behaves exactly like AlertDialogCloseClickListener: any click dismisses the dialog stored in the
 * final field at construction.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

// 다이얼로그 닫기만 수행
public final class AlertDialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public AlertDialogDismissClickListener(AlertDialog dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
