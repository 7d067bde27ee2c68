/*
 * Single no-argument callback that reports a paste action to its listener.
 */
package app.util;

public interface PasteEventListener {

    void onPasteEvent();
}
