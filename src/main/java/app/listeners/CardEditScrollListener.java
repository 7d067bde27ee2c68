/*
 * Passes the image's scrolling-enabled signal on to the card edit screen. The card scroll view
 * stops scrolling while the flag is false and scrolls again when it is true.
 */
package app.listeners;

import app.sticker.ScrollingEnabledImageListener;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditScrollListener implements ScrollingEnabledImageListener {
  public final CardEditActivity activity;
  
  public CardEditScrollListener(CardEditActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void scrollingEnabledImage(boolean enabled) {
    if (enabled) {
      activity.cardScroll.setScrollingEnabled(true);
    } else {
      activity.cardScroll.setScrollingEnabled(false);
    }
  }
}
