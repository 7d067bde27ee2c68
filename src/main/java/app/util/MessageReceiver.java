package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// 메시지창 리시버
public final class MessageReceiver extends BroadcastReceiver {
	public final MessageDialog dialog;

	public MessageReceiver(MessageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onReceive(Context ctx, Intent intent) {

		String action = intent.getAction();

		// Only this action replaces the dialog text with the msg extra; other actions are ignored.
		if (action.equals("kr.co.cysaria.mylog.br_back_msg")) {
			// 메시지변경
			String msg = intent.getStringExtra("msg");
			dialog.messageView.setText(msg);
		}
	}
}
