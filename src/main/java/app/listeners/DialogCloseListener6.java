package app.listeners;

import android.view.View;

import h.t_2;

/** Dismisses the dialog on click. */
public final class DialogCloseListener6 implements View.OnClickListener {
  public final t_2 dialog;

  public DialogCloseListener6(t_2 dialog) {
    this.dialog = dialog;
  }

  /**
   * Closes the dialog given at construction; the clicked view is unused.
   */
  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
