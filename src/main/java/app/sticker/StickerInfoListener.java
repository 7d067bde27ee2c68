/*
 * Receives the StickerItem that reportStickerInfo builds from the current layout.
 */
package app.sticker;

import app.model.StickerItem;

public interface StickerInfoListener {
   void stickerInfo(StickerItem item);
}
