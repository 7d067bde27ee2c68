/*
 * Handler bound to a given Looper; its handleMessage reads the message's what code and takes no
 * action on it.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class LooperHandler2 extends Handler {
    public LooperHandler2(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        int i_case = msg.what;
    }
}
