/*
 * Drives the height of the card editor's edit menu from a ValueAnimator, writing each animated
 * integer into the menu's layout params so it grows or shrinks frame by frame.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardEditActivity activity;

    public CardEditHeightAnimatorListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ViewGroup.LayoutParams layoutParams = activity.editMenu.getLayoutParams();
        layoutParams.height = height;
        // Setting the params back, not just changing the height field, is what makes the view lay
        // itself out again.
        activity.editMenu.setLayoutParams(layoutParams);
    }
}
