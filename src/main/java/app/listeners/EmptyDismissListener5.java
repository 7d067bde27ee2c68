/*
 * Popup dismiss callback that takes no action when the popup closes.
 */
package app.listeners;

import android.widget.PopupWindow;

/** Empty listener */
public final class EmptyDismissListener5
    implements PopupWindow.OnDismissListener {

    public void onDismiss() {
        // empty
    }
}
