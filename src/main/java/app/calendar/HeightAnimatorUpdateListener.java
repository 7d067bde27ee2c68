/*
 * Applies each animated integer value as the height of one day cell; reassigning the layout params
 * makes the new height take effect on the next layout pass.
 */
package app.calendar;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DayView cell;
    public HeightAnimatorUpdateListener(DayView c) { this.cell = c; }
    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int val = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = cell.getLayoutParams();
        layoutParams.height = val;
        cell.setLayoutParams(layoutParams);
    }
}
