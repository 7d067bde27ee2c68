/*
 * Click handler bound at construction to one android.app.AlertDialog; every click calls dismiss on
 * that same instance.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/*
 * 클릭 시 보이는 대화상자를 닫기만 하는 리스너이다.
 */
public final class AlertDismissClickListener5 implements View.OnClickListener {
    /**
     * Final, so the listener always acts on the dialog it was built with.
     */
    public final AlertDialog dialog;

    public AlertDismissClickListener5(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
