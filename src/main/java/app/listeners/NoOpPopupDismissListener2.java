/*
 * PopupWindow dismiss callback with an empty body, so dismissing the popup triggers no further
 * work here.
 */
package app.listeners;

import android.widget.PopupWindow;

// OnDismissListener (빈 구현)
public final class NoOpPopupDismissListener2 implements PopupWindow.OnDismissListener {
    @Override public void onDismiss() { }
}
