/*
 * Scrolling toggle: setStickerEdit sends false on entering edit and true on leaving.
 */
package app.sticker;

public interface ScrollingEnabledListener {
   void scrollingEnabled(boolean flag);
}
