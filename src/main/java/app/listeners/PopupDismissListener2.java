/*
 * A popup dismiss listener that does nothing when the popup closes.
 */
package app.listeners;

import android.widget.PopupWindow;

public final class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
    }
}
