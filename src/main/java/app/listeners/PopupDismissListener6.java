/*
 * Popup dismiss listener whose callback does nothing when the popup closes.
 */
package app.listeners;

import android.widget.PopupWindow;

public final class PopupDismissListener6 implements PopupWindow.OnDismissListener {
    @Override public void onDismiss() {}
}
