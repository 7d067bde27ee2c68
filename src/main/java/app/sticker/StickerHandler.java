/*
 * Handler bound to the Looper passed in, so its messages are handled on that looper's thread.
 */
package app.sticker;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class StickerHandler extends Handler {

    public StickerHandler(Looper looper) {

        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

        }
    }

}
