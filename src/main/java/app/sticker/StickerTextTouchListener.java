/*
 * Receives the uid of the text sticker whose touch was reported.
 */
package app.sticker;

public interface StickerTextTouchListener {
    void stickerTextTouch(String uid);
}
