/*
 * Takes scroll-enable notifications as a ScrollingEnabledIconListener and applies them to the
 * activity's cardScroll view.
 */
package app.listeners;

import app.sticker.ScrollingEnabledIconListener;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditScrollListener2 implements ScrollingEnabledIconListener {
    public final CardEditActivity activity;
    public CardEditScrollListener2(CardEditActivity activity) { this.activity = activity; }

    @Override
    public void scrollingEnabledIcon(boolean isScrollEnabled) {
                // Both branches pass the same value as the flag, so true enables scrolling of the
                // card and false disables it.
                if (isScrollEnabled) {
                    activity.cardScroll.setScrollingEnabled(true);
                } else {
                    activity.cardScroll.setScrollingEnabled(false);
                }
    }
}
