/*
 * The cancel button of a select dialog only dismisses the AlertDialog given to the constructor.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class SelectCancelClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public SelectCancelClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
