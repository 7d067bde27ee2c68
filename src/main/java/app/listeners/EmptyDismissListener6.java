/*
 * Popup dismiss listener that does nothing when the popup closes.
 */
package app.listeners;

import android.widget.PopupWindow;

public final class EmptyDismissListener6 implements PopupWindow.OnDismissListener {

    @Override
    public void onDismiss() {
        // no-op
    }

}
