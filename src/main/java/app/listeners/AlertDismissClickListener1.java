/*
 * Lets any view close one dialog fixed at construction, for example a dialog's background or its
 * button.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * AlertDialog를 전달받아 터치 시 닫아주는 View.OnClickListener
 */
public final class AlertDismissClickListener1 implements View.OnClickListener {

    private final AlertDialog dialog;

    public AlertDismissClickListener1(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
