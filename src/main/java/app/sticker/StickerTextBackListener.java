/*
 * Receives a direction code and a uid; the text back adapter passes 2.
 */
package app.sticker;

public interface StickerTextBackListener {
    void stickerTextBack(int direction, String uid);
}
