/*
 * Button handler that dismisses the AlertDialog it was given at construction and does nothing
 * else.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCloseListener8 implements View.OnClickListener {
    public final AlertDialog dialog;
    public DialogCloseListener8(AlertDialog dialog) { this.dialog = dialog; }
    @Override public void onClick(View view) { dialog.dismiss(); }
}
