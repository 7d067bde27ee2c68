/*
 * Click handler for an AppCompat AlertDialog, not the framework one, that dismisses the dialog
 * given at construction.
 */
package app.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;


/** Dismisses the dialog on click. */
public final class DialogCloseListener22 implements View.OnClickListener {
  public final AlertDialog dialog;

  public DialogCloseListener22(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
