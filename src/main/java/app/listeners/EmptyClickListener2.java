/*
 * Click listener that does nothing when its view is clicked.
 */
package app.listeners;

import android.view.View;

public final class EmptyClickListener2 implements View.OnClickListener {
  
  public EmptyClickListener2() {
  }
  
  @Override
  public void onClick(View v) {
  }
}
