/*
 * Two no-argument callbacks, one for the soft keyboard showing and one for it hiding.
 */
package app.util;

public interface SoftKeyboardListener {
    void onSoftKeyboardShow();

    void onSoftKeyboardHide();
}
