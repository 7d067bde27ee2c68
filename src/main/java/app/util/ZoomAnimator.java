/*
 * Animates a zoom frame by frame from startScale to endScale around a fixed focal point, timed
 * from construction with the attacher's duration and interpolator.
 */
package app.util;

import androidx.core.view.ViewCompat;


public final class ZoomAnimator implements Runnable {
    public final ImageZoomAttacher attacher;
    public final float endScale;
    public final float focalX;
    public final float focalY;
    public final long startTime;
    public final float startScale;

    public ZoomAnimator(ImageZoomAttacher imageAttacher, float start, float end, float fX, float fY) {
        this.attacher = imageAttacher;
        this.focalX = fX;
        this.focalY = fY;
        this.startTime = System.currentTimeMillis();
        this.startScale = start;
        this.endScale = end;
    }

    @Override
    public void run() {
        // Interpolate and update zoom
        float t = Math.min(1f, (1f * ((float) (System.currentTimeMillis() - this.startTime))) / this.attacher.duration);
        float interpolate = this.attacher.interpolator.getInterpolation(t);
        // onScale takes a relative factor, so the target scale is divided by the current one. For
        // example, start 1, end 3 and interpolation 0.5 give a target of 2, which at a current
        // scale of 1.5 is a factor of about 1.33.
        this.attacher.scaleListener.onScale(((this.endScale - this.startScale) * interpolate + this.startScale) / this.attacher.getScale(), this.focalX, this.focalY);
        if (interpolate < 1f) {
            ViewCompat.postOnAnimation(this.attacher.targetView, this);
        }
    }

}
