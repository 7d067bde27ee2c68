package app.listeners;

import android.view.View;

import app.ui.AlertDialog2;

// 클릭 시 다이얼로그 닫기
public final class DialogDismissClickListener9 implements View.OnClickListener {
    public final AlertDialog2 dialog;
    public DialogDismissClickListener9(AlertDialog2 dialog) { this.dialog = dialog; }
    /**
     * Closes the AlertDialog2 held here; nothing else runs.
     */
    @Override public void onClick(View v) { dialog.dismiss(); }
}
