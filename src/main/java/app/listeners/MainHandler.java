package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 메시지를 읽기만 하는 핸들러.
 */
public final class MainHandler extends Handler {
    public MainHandler(Looper loop) {
        super(loop);
    }

    /**
     * Reads the message code but takes no action for any message.
     */
    @Override
    public void handleMessage(Message msg) {
        //get handler message
        int what = msg.what;
    }
}
