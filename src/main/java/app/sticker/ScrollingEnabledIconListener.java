/*
 * Callback interface with one method taking a boolean enabled flag.
 */
package app.sticker;

public interface ScrollingEnabledIconListener {
    void scrollingEnabledIcon(boolean enabled);
}
