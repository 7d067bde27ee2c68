/*
 * Touch callback for an icon sticker, identified by its uid string.
 */
package app.sticker;

public interface StickerIconTouchListener {
   void stickerIconTouch(String stickerUid);
}
