package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Binds to the given looper. Incoming messages are accepted and dropped.
 */
public final class MessageHandler extends Handler {

    public MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages are received but not acted on
    }
}
