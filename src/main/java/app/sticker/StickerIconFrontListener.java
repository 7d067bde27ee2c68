/*
 * Callback taking a type code and uid; the front forwarder passes 1.
 */
package app.sticker;

public interface StickerIconFrontListener {
    void stickerIconFront(int type, String uid);
}
