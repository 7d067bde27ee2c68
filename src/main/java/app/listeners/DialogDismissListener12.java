package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * 버튼 클릭 시 지정한 다이얼로그를 닫는 클릭 리스너입니다.
 */
public final class DialogDismissListener12 implements View.OnClickListener {

    public final AlertDialog dialog;

    /**
     * Holds the dialog that this listener closes; it must be set before any click.
     */
    public DialogDismissListener12(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
