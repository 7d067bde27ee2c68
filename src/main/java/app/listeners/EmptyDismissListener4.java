/*
 * PopupWindow dismiss listener that takes no action when the popup closes.
 */
package app.listeners;

import android.widget.PopupWindow;

public final class EmptyDismissListener4 implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
        // do nothing
    }
}
