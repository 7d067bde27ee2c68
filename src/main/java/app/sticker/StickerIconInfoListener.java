/*
 * Callback whose single method, stickerIconInfo, takes a StickerItem.
 */
package app.sticker;

import app.model.StickerItem;

public interface StickerIconInfoListener {
    void stickerIconInfo(StickerItem stickerItem);
}
