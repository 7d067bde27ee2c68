package app.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;


// 클릭 시 다이얼로그 닫기
public final class DialogDismissClickListener9 implements View.OnClickListener {
    public final AlertDialog dialog;
    public DialogDismissClickListener9(AlertDialog dialog) { this.dialog = dialog; }
    /**
     * Closes the AlertDialog held here; nothing else runs.
     */
    @Override public void onClick(View v) { dialog.dismiss(); }
}
