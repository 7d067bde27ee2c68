package app.listeners;

import android.app.AlertDialog;

/**
 * 클릭 시 연결된 다이얼로그를 닫는다.
 */
public final class DialogDismissClickListener implements android.view.View.OnClickListener {
    /**
     * Dialog that this listener dismisses on click.
     */
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View v) {
        dialog.dismiss();
    }
}
