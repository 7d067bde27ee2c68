package app.listeners;

import android.widget.PopupWindow;

/**
 * Popup dismiss listener that does nothing.
 */
public final class EmptyPopupDismissListener3 implements PopupWindow.OnDismissListener {
    public EmptyPopupDismissListener3() {
    }

    @Override
    public void onDismiss() {
    }
}
