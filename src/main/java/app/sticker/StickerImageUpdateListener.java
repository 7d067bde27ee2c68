/*
 * Callback that is handed the updated StickerItem of an image sticker.
 */
package app.sticker;

import app.model.StickerItem;

public interface StickerImageUpdateListener {
    void stickerImageUpdate(StickerItem stickerItem);
}
