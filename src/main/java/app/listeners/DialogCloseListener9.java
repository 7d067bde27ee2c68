/*
 * Click listener that dismisses the AppCompat AlertDialog passed in, the androidx variant rather
 * than the framework dialog class.
 */
package app.listeners;

import android.view.View;

public final class DialogCloseListener9 implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogCloseListener9(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
