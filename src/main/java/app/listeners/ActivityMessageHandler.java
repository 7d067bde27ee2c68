/*
 * A Handler bound to the Looper given to its constructor; handleMessage reads the message's what
 * code and does nothing more with it.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 메시지를 읽기만 하는 핸들러.
 */
public final class ActivityMessageHandler extends Handler {
    public ActivityMessageHandler(Looper loop) {
        super(loop);
    }

    @Override
    public void handleMessage(Message msg) {
        //get handler message
        int what = msg.what;
    }
}
