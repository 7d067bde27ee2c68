/*
 * Popup dismiss callback whose handler has an empty body.
 */
package app.listeners;

import android.widget.PopupWindow;

public final class EmptyPopupDismissListener4 implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
    }
}
