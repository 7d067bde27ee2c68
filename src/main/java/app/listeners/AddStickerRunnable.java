package app.listeners;

import app.sticker.TextStickerView;

/**
 * Runs setAddStickerInfo on the given sticker view.
 */
public final class AddStickerRunnable implements Runnable {
    public final TextStickerView target;

    public AddStickerRunnable(TextStickerView target) {
        this.target = target;
    }

    @Override
    public void run() {
        // Any exception is dropped, so a failure does not reach the thread running this.
        try {
            this.target.setAddStickerInfo();
        } catch (Exception ignored) {
        }
    }
}
