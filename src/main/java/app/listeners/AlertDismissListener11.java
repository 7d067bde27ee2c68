package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * 버튼 클릭 시 지정한 Alert 다이얼로그를 닫는 클릭 리스너입니다.
 */
public final class AlertDismissListener11 implements View.OnClickListener {

    public final AlertDialog dialog;

    public AlertDismissListener11(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog given at construction; nothing else runs on click.
        dialog.dismiss();
    }

}
