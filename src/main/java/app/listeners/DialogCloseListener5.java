/*
 * Click listener that closes the androidx AlertDialog passed to its constructor whenever the bound
 * view is clicked.
 */
package app.listeners;

import android.view.View;

/** 바텀 다이얼로그 → 닫기 액션. */
public final class DialogCloseListener5 implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogCloseListener5(androidx.appcompat.app.AlertDialog dialog) { this.dialog = dialog; }

    @Override public void onClick(View v) { dialog.dismiss(); }
}
