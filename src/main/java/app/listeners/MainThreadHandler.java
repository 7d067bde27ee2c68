/*
 * Handler bound to whatever looper it is given; handleMessage acts on no message, though Runnables
 * posted to it still run.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler extends Handler {

    public MainThreadHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        // No message is handled.
    }
}
