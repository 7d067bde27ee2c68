/*
 * Receives the scrolling-enabled flag that a text sticker view forwards from its base view.
 */
package app.sticker;

public interface ScrollingEnabledTextListener {
    void scrollingEnabledText(boolean enabled);
}
