/*
 * Front-layer request callback with no arguments, implemented by StickerFrontBridge.
 */
package app.sticker;

public interface StickerFrontTouchListener {
   void stickerFrontTouch();
}
