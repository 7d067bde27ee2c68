/*
 * Popup dismiss listener that does nothing when the popup window closes.
 */
package app.listeners;

import android.widget.PopupWindow;

public final class EmptyPopupDismissListener2 implements PopupWindow.OnDismissListener {
  
  public EmptyPopupDismissListener2() {
  }
  
  @Override
  public void onDismiss() {
  }
}
