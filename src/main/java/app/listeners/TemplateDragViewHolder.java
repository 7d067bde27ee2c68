package app.listeners;

import app.sticker.ShapeStickerView;

/**
 * Posted task that fills in the sticker's added info; any exception is dropped.
 */
public final class TemplateDragViewHolder implements Runnable {
    public final ShapeStickerView stickerView;

    public TemplateDragViewHolder(ShapeStickerView stickerView) {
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
