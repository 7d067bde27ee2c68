/*
 * Receives the text sticker's bound item after new geometry has been copied into it.
 */
package app.sticker;

import app.model.StickerItem;

public interface StickerTextInfoListener {
    void stickerTextInfo(StickerItem stickerItem);
}
