/*
 * Drives the calendar pager's height from an animator: on each frame it writes the animator's
 * current integer value as the view pager's layout height, and setLayoutParams makes the pager lay
 * out again at that size.
 */
package app.calendar;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class HeightAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
    public final CalendarHeightToggleListener holder;

    public HeightAnimationListener(final CalendarHeightToggleListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The cast needs an int-valued animator such as ValueAnimator.ofInt; a float animator
        // would throw ClassCastException.
        final int intValue = (Integer)valueAnimator.getAnimatedValue();
        final ViewGroup.LayoutParams layoutParams = this.holder.activity.viewPager.getLayoutParams();
        layoutParams.height = intValue;
        this.holder.activity.viewPager.setLayoutParams(layoutParams);
    }
}
