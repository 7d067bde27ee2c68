/*
 * Runnable that calls setAddStickerInfo on its sticker view when run, swallowing any exception so
 * a failure doesn't reach the caller.
 */
package app.listeners;

import app.sticker.IconStickerView;

public final class IconStickerInfoRunnable implements Runnable {
    public final IconStickerView stickerView;

    public IconStickerInfoRunnable(IconStickerView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public void run() {
        try {
            stickerView.setAddStickerInfo();
        } catch (Exception ignored) {
        }
    }
}
