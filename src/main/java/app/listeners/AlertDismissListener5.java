/*
 * Click listener that closes the android.app AlertDialog given to its constructor each time the
 * bound view is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/** 간단한 다이얼로그 → dismiss. */
public final class AlertDismissListener5 implements View.OnClickListener {
    public final AlertDialog dialog;
    public AlertDismissListener5(AlertDialog dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
