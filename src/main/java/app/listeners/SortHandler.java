/*
 * Handler on the caller's looper; its handleMessage reads what and acts on no message.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class SortHandler extends Handler {

    public SortHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
    }
}
