/*
 * Update listener that copies each animated value into the layout's height, resizing it frame by
 * frame.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 애니메이션 값을 레이아웃 높이에 적용한다.
 */
public final class ExpandHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final LinearLayout view;

    public ExpandHeightAnimatorListener(LinearLayout view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; a float animator would fail this cast.
        int animatedHeight = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = animatedHeight;
        // Params are set back so the view is laid out again with the new height.
        view.setLayoutParams(params);
    }
}
