/*
 * Click listener that dismisses the AndroidX AlertDialog passed at construction when the clicked
 * view is tapped.
 */
package app.listeners;

import android.view.View;

public final class DialogCancelListener4 implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogCancelListener4(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
