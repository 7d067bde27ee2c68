/*
 * Back-layer request callback with no arguments, implemented by StickerBackBridge.
 */
package app.sticker;

public interface StickerBackTouchListener {
   void stickerBackTouch();
}
