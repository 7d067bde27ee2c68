package app.sticker;

/**
 * Receives the scrolling flag forwarded by ScrollingEnabledBridge.
 */
public interface ScrollEnabledListener {
   void scrollingEnabledImage(boolean enabled);
}
