/*
 * Delete request callback with no arguments, implemented by StickerDeleteBridge.
 */
package app.sticker;

public interface StickerDeleteListener {
   void stickerDelete();
}
