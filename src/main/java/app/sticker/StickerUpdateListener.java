/*
 * Update request callback with no arguments, implemented by StickerUpdateBridge.
 */
package app.sticker;

public interface StickerUpdateListener {
   void stickerUpdate();
}
