/*
 * Click handler that dismisses the given dialog; it takes the AndroidX appcompat AlertDialog type
 * rather than the framework one.
 */
package app.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;


public final class DialogCancelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public DialogCancelClickListener(AlertDialog dialog) { this.dialog = dialog; }

    @Override
    public void onClick(View view) {
                                   dialog.dismiss();
    }
}
