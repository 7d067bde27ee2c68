/*
 * Popup dismiss listener with an empty body, so closing the popup runs no extra work.
 */
package app.listeners;

import android.widget.PopupWindow;

public final class PopupDismissListener8 implements PopupWindow.OnDismissListener {
    @Override public void onDismiss() {
    }
}
