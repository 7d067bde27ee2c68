/*
 * Receives whether an image sticker's scrolling should be enabled; ScrollingEnabledBridge calls
 * it.
 */
package app.sticker;

public interface ScrollingEnabledImageListener {
   void scrollingEnabledImage(boolean enabled);
}
