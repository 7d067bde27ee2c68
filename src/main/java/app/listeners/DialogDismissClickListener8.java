/*
 * Dismisses the given AndroidX AppCompat AlertDialog whenever the view this listener is set on is
 * clicked.
 */
package app.listeners;

import android.view.View;
import androidx.appcompat.app.AlertDialog;


public final class DialogDismissClickListener8 implements View.OnClickListener {
   public final AlertDialog dialog;

   public DialogDismissClickListener8(AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      dialog.dismiss();
   }
}
