/*
 * Dismisses the AppCompat alert dialog fixed at construction whenever the attached view is
 * clicked.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogCloseListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogCloseListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
