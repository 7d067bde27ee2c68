package app.listeners;

import app.sticker.ImageStickerViewTemp;

/**
 * Runs setAddStickerInfo on the given sticker view.
 */
public final class AddStickerRunnable implements Runnable {
    public final ImageStickerViewTemp target;

    public AddStickerRunnable(ImageStickerViewTemp target) {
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
