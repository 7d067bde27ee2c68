/*
 * Front-layer callback taking an order and a uid; StickerFrontBridge passes order 1.
 */
package app.sticker;

public interface StickerImageFrontListener {
   void stickerImageFront(int order, String stickerUid);
}
