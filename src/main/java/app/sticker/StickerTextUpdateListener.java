/*
 * Receives the bound StickerItem of a text sticker that reports an update.
 */
package app.sticker;

import app.model.StickerItem;

public interface StickerTextUpdateListener {
    void stickerTextUpdate(StickerItem stickerItem);
}
