/*
 * A click listener that closes the AlertDialog it was built with, whichever view fires it.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

// 다이얼로그를 닫는 클릭 리스너
public final class DialogDismissListener2 implements View.OnClickListener {
    public final AlertDialog dialog;
    public DialogDismissListener2(AlertDialog dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
