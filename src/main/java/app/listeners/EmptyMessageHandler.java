/*
 * Handler bound to the given Looper whose handleMessage reads msg.what and otherwise does nothing
 * with the message.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** 받은 메시지를 별도로 처리하지 않는 핸들러입니다. */
public final class EmptyMessageHandler extends Handler {

    public EmptyMessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
    }
}
