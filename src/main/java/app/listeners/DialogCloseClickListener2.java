package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click listener that dismisses the AlertDialog it was constructed with and keeps no other state.
 */
public final class DialogCloseClickListener2 implements View.OnClickListener {

	public final AlertDialog dialog;

	public DialogCloseClickListener2(AlertDialog dialog) { this.dialog = dialog; }


	@Override
	public void onClick(View v) {

		this.dialog.dismiss();
	}
}
