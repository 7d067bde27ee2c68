/*
 * Handler bound to the given Looper; its handleMessage reads the message's what code and takes no
 * further action.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageHandler3 extends Handler {
    public MessageHandler3(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        int MESSAGE_ID = msg.what;
    }
};
