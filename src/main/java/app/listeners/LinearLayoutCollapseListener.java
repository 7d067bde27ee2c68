/*
 * Collapses a LinearLayout from a ValueAnimator by copying each animated integer into its height,
 * then hides the layout once the height reaches zero.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LinearLayoutCollapseListener implements ValueAnimator.AnimatorUpdateListener {
    public final LinearLayout view;

    public LinearLayoutCollapseListener(LinearLayout view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        layoutParams.height = height;
        this.view.setLayoutParams(layoutParams);
        // Only an exact 0 triggers GONE, so an animation that stops short of zero leaves the
        // layout visible at its last height.
        if (height == 0) {
            this.view.setVisibility(View.GONE);
        }
    }
}
