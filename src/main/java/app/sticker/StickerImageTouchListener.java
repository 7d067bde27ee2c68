/*
 * Callback that receives a sticker uid string when an image touch is reported.
 */
package app.sticker;

public interface StickerImageTouchListener {
    void stickerImageTouch(String uid);
}
