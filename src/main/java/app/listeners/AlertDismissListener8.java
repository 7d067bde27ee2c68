/*
 * Holds one framework AlertDialog fixed at construction and calls dismiss on it for every click of
 * the view it is set on.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

// 클릭 시 대화상자 닫기
public final class AlertDismissListener8 implements View.OnClickListener {
    public final AlertDialog dialog;
    public AlertDismissListener8(AlertDialog dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
