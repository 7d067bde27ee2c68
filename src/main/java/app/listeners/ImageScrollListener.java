/*
 * Adapter that forwards an image view's scrolling callback to the diary screen's scroll view,
 * turning its scrolling on for true and off for false.
 */
package app.listeners;

import app.sticker.ScrollingEnabledImageListener;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/** Lets the image view toggle the enclosing scroll view's scrolling. */
public final class ImageScrollListener implements ScrollingEnabledImageListener {
  public final DiaryViewActivity activity;

  public ImageScrollListener(DiaryViewActivity activity) { this.activity = activity; }

  @Override
  public void scrollingEnabledImage(boolean flag) {
    if (flag) {
      activity.scrollView.setScrollingEnabled(true);
    } else {
      activity.scrollView.setScrollingEnabled(false);
    }
  }
}
