/*
 * Runnable that asks the held sticker view to set its add-sticker info when run; any Exception
 * thrown there is swallowed.
 */
package app.listeners;

import app.sticker.ImageStickerView;

public final class AddStickerRunnable implements Runnable {
    public final ImageStickerView target;

    public AddStickerRunnable(ImageStickerView target) {
        this.target = target;
    }

    @Override
    public void run() {
        try {
            this.target.setAddStickerInfo();
        } catch (Exception ignored) {
        }
    }
}
