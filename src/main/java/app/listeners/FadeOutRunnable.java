/*
 * When run, hides the body layout and attaches a 200 ms fade from full opacity to transparent,
 * with a FadeOutAnimationListener that receives this runnable and so can reach both the overlay
 * and the body.
 */
package app.listeners;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class FadeOutRunnable implements Runnable {
    public final RelativeLayout overlay;
    public final LinearLayout body;

    public FadeOutRunnable(RelativeLayout overlay, LinearLayout body) {
        this.overlay = overlay;
        this.body = body;
    }

    @Override
    public void run() {
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(200L);
        fadeOut.setAnimationListener(new FadeOutAnimationListener(this));
        // The body becomes GONE before the fade is attached, so it is already out of the layout
        // when the animation is set.
        this.body.setVisibility(View.GONE);
        this.body.setAnimation(fadeOut);
    }
}
