/*
 * Animates the height of the diary view's expand layout from a ValueAnimator, copying each
 * animated integer into the layout's params.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryImageHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DiaryViewActivity activity;

    public DiaryImageHeightAnimatorListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams layoutParams = activity.expandLayout.getLayoutParams();
        layoutParams.height = height;
        // Setting the params back, not just changing the height field, is what makes the layout
        // resize on each frame.
        activity.expandLayout.setLayoutParams(layoutParams);
    }
}
