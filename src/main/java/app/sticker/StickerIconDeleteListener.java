/*
 * Callback whose single method, stickerIconDelete, takes a StickerItem.
 */
package app.sticker;

import app.model.StickerItem;

public interface StickerIconDeleteListener {
    void stickerIconDelete(StickerItem stickerItem);
}
