/*
 * Click listener that dismisses the androidx AlertDialog passed in; the clicked view is ignored.
 */
package app.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;


public final class PopupDismissListener3 implements View.OnClickListener {
    private final AlertDialog sheet;

    public PopupDismissListener3(AlertDialog s) {
        this.sheet = s;
    }

    @Override
    public void onClick(View v) {
        sheet.dismiss();
    }
}
