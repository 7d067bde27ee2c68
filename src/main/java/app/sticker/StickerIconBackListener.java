/*
 * Callback taking a type code and uid; the back forwarder passes 2.
 */
package app.sticker;

public interface StickerIconBackListener {
    void stickerIconBack(int type, String uid);
}
