/*
 * Touch callback with no arguments, implemented by StickerTouchBridge.
 */
package app.sticker;

public interface StickerTouchListener {
   void stickerTouch();
}
