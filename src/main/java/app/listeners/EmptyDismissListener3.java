/*
 * Popup dismiss listener that does nothing when the popup window closes.
 */
package app.listeners;

import android.widget.PopupWindow;

public final class EmptyDismissListener3 implements PopupWindow.OnDismissListener {

    @Override
    public void onDismiss() {}
}
