/*
 * Drives a collapse animation by writing each animated integer value into the layout's height.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class CloseAnimationUpdateListener
        implements android.animation.ValueAnimator.AnimatorUpdateListener {

    public final LinearLayout view;

    public CloseAnimationUpdateListener(LinearLayout view) {
        this.view = view;
    }

    public void onAnimationUpdate(ValueAnimator animator) {
        int value = (Integer) animator.getAnimatedValue();
        ViewGroup.LayoutParams params = this.view.getLayoutParams();
        params.height = value;
        this.view.setLayoutParams(params);
        // The layout is set to GONE only when the value reaches exactly 0; an animation that stops
        // above 0 leaves it visible at that height.
        if (value == 0) this.view.setVisibility(View.GONE);
    }
}
