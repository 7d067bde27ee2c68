/*
 * Sticker image update listener that ignores every update it receives.
 */
package app.listeners;

import app.model.StickerItem;
import app.sticker.StickerImageUpdateListener;

public final class NoOpStickerImageListener implements StickerImageUpdateListener {
    @Override
    public void stickerImageUpdate(StickerItem item) {
    }
}
