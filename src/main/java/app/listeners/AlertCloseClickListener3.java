/*
 * Closes the dialog it was built with whenever the view it is attached to is clicked.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

/**
 * 알림 닫기 클릭 리스너
 */
public final class AlertCloseClickListener3 implements View.OnClickListener {
	private final AlertDialog dialog;

	public AlertCloseClickListener3(AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
