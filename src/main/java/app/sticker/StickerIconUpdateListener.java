/*
 * Update callback for an icon sticker, receiving its full StickerItem.
 */
package app.sticker;

import app.model.StickerItem;

public interface StickerIconUpdateListener {
   void stickerIconUpdate(StickerItem item);
}
