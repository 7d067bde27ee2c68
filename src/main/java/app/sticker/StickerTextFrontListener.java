/*
 * Receives a direction code and a uid; the text front adapter passes 1.
 */
package app.sticker;

public interface StickerTextFrontListener {
    void stickerTextFront(int direction, String uid);
}
