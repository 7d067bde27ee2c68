/*
 * Click listener that closes the AppCompat AlertDialog passed to its constructor on every click,
 * whichever view fired.
 */
package app.listeners;

import android.view.View;

public final class DialogDismissClickListener3 implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogDismissClickListener3(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
