/*
 * Dismisses the given framework AlertDialog whenever the view this listener is set on is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class CancelDialogClickListener2 implements View.OnClickListener {
   public final AlertDialog dialog;

   public CancelDialogClickListener2(AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      dialog.dismiss();
   }
}
