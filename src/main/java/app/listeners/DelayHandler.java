/*
 * Handler on the supplied looper; handleMessage reads message.what but takes no action for any
 * code.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DelayHandler extends Handler {
    public DelayHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        int i = message.what;
    }
}
