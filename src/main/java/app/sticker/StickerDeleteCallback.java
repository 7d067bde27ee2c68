/*
 * Delete callback that receives the full StickerItem being removed.
 */
package app.sticker;

import app.model.StickerItem;

public interface StickerDeleteCallback {
   void stickerImageDelete(StickerItem item);
}
