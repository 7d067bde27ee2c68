/*
 * Each animator frame scrolls the diary screen's scrollView vertically to the animated value,
 * reaching the activity through the ScrollAnimationRunnable given as host.
 */
package app.listeners;

import android.animation.ValueAnimator;

/**
 * DiaryViewActivity의 스크롤 애니메이션 값에 맞춰 스크롤 위치를 옮기는 리스너.
 */
public final class ScrollAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    private final ScrollAnimationRunnable host;

    public ScrollAnimationUpdateListener(ScrollAnimationRunnable host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values for this cast.
        int animatedValue = (int) animation.getAnimatedValue();
        host.activity.scrollView.scrollTo(0, animatedValue);
    }
}
