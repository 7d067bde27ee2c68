package app.listeners;

import android.view.View;

import app.dialog.AlertDialog2;

/**
 * Closes the given dialog on any click on the bound view.
 */
public final class DialogDismissClickListener8 implements View.OnClickListener {
   public final AlertDialog2 dialog;

   public DialogDismissClickListener8(AlertDialog2 dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      dialog.dismiss();
   }
}
