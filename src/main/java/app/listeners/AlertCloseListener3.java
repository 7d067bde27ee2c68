/*
 * Click listener that dismisses the AlertDialog it was built with; the clicked view itself is
 * ignored.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class AlertCloseListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertCloseListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    // 대화상자 닫기 버튼
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
