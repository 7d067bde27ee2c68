/*
 * Handles messages for the card drawing options screen.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardDrawOptionActivity;

/**
 * CardDrawOptionActivity 메시지 Handler
 */
public final class MainHandler3 extends Handler {
	public final CardDrawOptionActivity activity;

	public MainHandler3(CardDrawOptionActivity activity, Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Only what == 1000 is handled; any other message is ignored.
		if (msg.what == 1000) {
			String decode = (String) msg.obj;
			// A null obj is ignored; otherwise the string is stored as the activity's value and
			// layout data is reloaded.
			if (decode != null) {
				String value = AppUtils.nvl(decode);
				activity.value = value;
				activity.getLayoutData();
				try {
					// A SetResultRunnable is posted 200 ms later on the activity's handler; any
					// exception from posting is ignored.
					activity.handler.postDelayed(new SetResultRunnable(this), 200L);
				} catch (Exception ignored) {
				}
			}
		}
	}
}
