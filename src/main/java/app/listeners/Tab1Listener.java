package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.ColorSelectActivity;

/** Tab click: shows the recent tab of the color selector. */
public final class Tab1Listener implements View.OnClickListener {
  public final ColorSelectActivity activity;

  public Tab1Listener(ColorSelectActivity activity) { this.activity = activity; }

  /**
   * Always switches to the recent tab, whichever view triggered the click.
   */
  @Override
  public void onClick(View v) {
    activity.showRecentTab();
  }
}
