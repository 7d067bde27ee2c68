/*
 * Click listener that dismisses the androidx AlertDialog given to its constructor each time the
 * bound view is clicked.
 */
package app.listeners;

import android.view.View;

/** 바텀 다이얼로그 → 닫기. */
public final class DialogBottomDismissListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;
    public DialogBottomDismissListener(androidx.appcompat.app.AlertDialog dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
