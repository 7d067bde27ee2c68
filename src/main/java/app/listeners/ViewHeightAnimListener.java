/*
 * Drives a LinearLayout's height from a ValueAnimator: on each frame it copies the animated value
 * into the layout params and reassigns them.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Animation listener for height changes
 */
public final class ViewHeightAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final LinearLayout layout;

    public ViewHeightAnimListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values, as ValueAnimator.ofInt does; float values
        // would make this cast throw.
        int newHeight = (Integer) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.height = newHeight;
        // Reassigning the params after changing height makes the view request a new layout.
        layout.setLayoutParams(layoutParams);
    }
}
