/*
 * Handler bound to the Looper passed to its constructor, so messages sent to it are processed on
 * that Looper's thread.
 */
package app.sticker;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class StickerMessageHandler extends Handler {
    public StickerMessageHandler(Looper looper) {
        super(looper);
    }

    @Override 
    public void handleMessage(Message message) {
        int what = message.what;
    }
}
