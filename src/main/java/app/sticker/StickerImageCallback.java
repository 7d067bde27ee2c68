/*
 * Back-layer callback taking an order and a uid; StickerBackBridge passes order 2.
 */
package app.sticker;

public interface StickerImageCallback {
   void stickerImageBack(int order, String stickerUid);
}
