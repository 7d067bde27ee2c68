/*
 * Popup dismiss listener that takes no action when its popup window is dismissed.
 */
package app.listeners;

import android.widget.PopupWindow;

public final class EmptyPopupDismissListenerB implements PopupWindow.OnDismissListener {
  
  public EmptyPopupDismissListenerB() {
  }
  
  @Override
  public void onDismiss() {
  }
}
