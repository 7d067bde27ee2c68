/*
 * A Handler bound to the Looper given to its constructor, with Handler's default behavior.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

/**
 * 지정한 Looper에서 동작하는 핸들러.
 */
public final class LooperHandler extends Handler {
    public LooperHandler(Looper loop) {
        super(loop);
    }
}
