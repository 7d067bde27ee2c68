/*
 * Click listener that only dismisses the AndroidX AlertDialog it holds; the tap itself saves
 * nothing in this class.
 */
package app.listeners;

import android.view.View;

public final class DialogSaveClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogSaveClickListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
