/*
 * Scrolls the diary view's scroll view by a fixed delta over 200 ms with a ValueAnimator, doing
 * nothing when already at the top and falling back to smoothScrollBy if the animator setup throws.
 */
package app.listeners;

import android.animation.ValueAnimator;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class ScrollAnimationRunnable implements Runnable {
    public final DiaryViewActivity activity;
    public final int scrollDelta;

    public ScrollAnimationRunnable(DiaryViewActivity activity, int scrollDelta) {
        this.activity = activity;
        this.scrollDelta = scrollDelta;
    }

    @Override
    public void run() {
        int toY = scrollDelta;
        DiaryViewActivity act = activity;

        // A scroll position of 0 or less means the view is at the top, so no scroll is started.
        if (act.scrollView.getScrollY() <= 0) {
            return;
        }

        try {
            ValueAnimator scrollAnim = ValueAnimator.ofInt(
                    act.scrollView.getScrollY(),
                    act.scrollView.getScrollY() + toY
            );
            scrollAnim.setDuration(200);
            scrollAnim.addUpdateListener(new ScrollAnimationUpdateListener(this));
            scrollAnim.start();
        } catch (Exception e) {
            act.scrollView.smoothScrollBy(0, toY);
        }
    }
}
