/*
 * Runnable that calls setAddStickerInfo on the given TextStickerView, swallowing any exception so
 * the thread running it never sees a failure.
 */
package app.listeners;

import app.sticker.TextStickerView;

public final class StickerInfoRunnable2 implements Runnable {
    public final TextStickerView _mCurrentView;

    public StickerInfoRunnable2(TextStickerView _mCurrentView) {
        this._mCurrentView = _mCurrentView;
    }

    @Override
    public void run() {
        try {
            _mCurrentView.setAddStickerInfo();
        } catch (Exception e) {}
    }
}
