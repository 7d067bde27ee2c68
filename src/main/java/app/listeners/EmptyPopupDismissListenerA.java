/*
 * Popup dismiss listener with an empty handler, so closing the popup has no effect.
 */
package app.listeners;

import android.widget.PopupWindow;

public final class EmptyPopupDismissListenerA implements PopupWindow.OnDismissListener {
  
  public EmptyPopupDismissListenerA() {
  }
  
  @Override
  public void onDismiss() {
  }
}
