/*
 * Receives the bound StickerItem of a text sticker that asks to be deleted.
 */
package app.sticker;

import app.model.StickerItem;

public interface StickerTextDeleteListener {
    void stickerTextDelete(StickerItem stickerItem);
}
