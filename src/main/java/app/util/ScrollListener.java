/*
 * Callback receiving new and previous horizontal and vertical scroll offsets.
 */
package app.util;

public interface ScrollListener {
    void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
}
