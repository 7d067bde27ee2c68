package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler on the given looper whose handleMessage has no effect for any message, including what ==
 * 1.
 */
public final class NoopMessageHandler extends Handler {

	public NoopMessageHandler(Looper looper) { super(looper); }


	@Override
	public void handleMessage(Message msg) {

		if(msg.what == 1) { }
	}
}
