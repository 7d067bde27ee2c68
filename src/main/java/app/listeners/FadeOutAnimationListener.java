/*
 * Animation listener held by FadeOutRunnable; only the end callback does work, while start and
 * repeat are empty.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the overlay of FadeOutRunnable once the body's fade-out has ended.
 */
public final class FadeOutAnimationListener implements Animation.AnimationListener {
    public final FadeOutRunnable owner;

    public FadeOutAnimationListener(FadeOutRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the overlay drops out of layout as well as out of
        // drawing.
        owner.overlay.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
