/*
 * Callback that receives a StickerItem carrying image sticker information.
 */
package app.sticker;

import app.model.StickerItem;

public interface StickerInfoCallback {
    void stickerImageInfo(StickerItem stickerItem);
}
