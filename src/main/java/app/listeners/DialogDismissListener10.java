/*
 * Click listener that dismisses the framework AlertDialog it was built with, on every click of its
 * view.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/** Dismisses the dialog on click. */
public final class DialogDismissListener10 implements View.OnClickListener {
  public final AlertDialog dialog;

  public DialogDismissListener10(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
