/*
 * Receives sticker scroll requests and forwards them to the diary view's scroll view, switching
 * its scrolling on or off to match the flag.
 */
package app.listeners;

import app.sticker.ScrollingEnabledIconListener;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class ScrollingEnabledListener implements ScrollingEnabledIconListener {
    private final DiaryViewActivity activity;

    public ScrollingEnabledListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void scrollingEnabledIcon(boolean scrollingEnabled) {
        DiaryViewActivity setScrollingEnabledIconListener=activity;
        // Both paths only pass the flag through: true enables scrolling and false disables it.
        if (scrollingEnabled) {
            setScrollingEnabledIconListener.scrollView.setScrollingEnabled(true);
            return;
        }

        setScrollingEnabledIconListener.scrollView.setScrollingEnabled(false);
    }
}
