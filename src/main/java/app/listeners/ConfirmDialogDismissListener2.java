/*
 * A click listener that dismisses the AlertDialog given at construction, whichever view was
 * tapped.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

// 다이얼로그를 닫는 클릭 리스너.
public final class ConfirmDialogDismissListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    public ConfirmDialogDismissListener2(AlertDialog dialog) { this.dialog = dialog; }

    @Override
    public void onClick(View view) { dialog.dismiss(); }
}
