/*
 * Popup dismiss listener that does nothing when the popup closes.
 */
package app.calendar;

import android.widget.PopupWindow;

public final class NoOpDismissListener implements PopupWindow.OnDismissListener {
    @Override public void onDismiss() {}
}
