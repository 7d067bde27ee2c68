/*
 * Relays a sticker view's request to allow or block scrolling to the diary view's scroll view, for
 * example so scrolling can be stopped while text is handled.
 */
package app.listeners;

import app.sticker.ScrollingEnabledTextListener;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewScrollListener implements ScrollingEnabledTextListener {

    public final DiaryViewActivity activity;

    public DiaryViewScrollListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override public void scrollingEnabledText(boolean scrollingEnabled) {
        // Both branches pass the flag unchanged.
        if (scrollingEnabled) {
            activity.scrollView.setScrollingEnabled(true);
        } else {
            activity.scrollView.setScrollingEnabled(false);
        }
    }
}
