package app.listeners;

import android.widget.PopupWindow;

/** Popup dismiss listener that does nothing. */
public final class PopupDismissListener7 implements PopupWindow.OnDismissListener {
  /**
   * Empty body, so dismissing the popup changes no state.
   */
  @Override public void onDismiss() {}
}
