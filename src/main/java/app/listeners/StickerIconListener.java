/*
 * Implements the sticker icon update callback with an empty body, so every update is ignored.
 */
package app.listeners;

import app.model.StickerItem;
import app.sticker.StickerIconUpdateListener;

public final class StickerIconListener implements StickerIconUpdateListener {
    @Override
    public void stickerIconUpdate(StickerItem item) {}
}
