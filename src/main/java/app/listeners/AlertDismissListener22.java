/*
 * Click handler that dismisses the framework AlertDialog passed to its constructor, whatever view
 * it is attached to.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/** Dismisses the alert on click. */
public final class AlertDismissListener22 implements View.OnClickListener {
  public final AlertDialog dialog;

  public AlertDismissListener22(AlertDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
