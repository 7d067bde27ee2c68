/*
 * Runs a fling of a zoomed image. fling() sets up an OverScroller from the display rectangle, and
 * run(), posted on the view's animation loop, turns each scroller step into a translation of the
 * matrix. lastX and lastY carry the previous position between frames, so fling() must come first.
 */
package app.util;

import android.content.Context;
import android.graphics.RectF;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;

public final class FlingRunnable implements Runnable {
    public final ImageZoomAttacher attacher;
    public int lastX;
    public int lastY;
    public final OverScroller scroller;

    public FlingRunnable(ImageZoomAttacher imageAttacher, Context context) {
        this.attacher = imageAttacher;
        this.scroller = new OverScroller(context);
    }

    public void cancelFling() {
        this.scroller.forceFinished(true);
    }

    public void fling(int viewWidth, int viewHeight, int velocityX, int velocityY) {
        RectF rect = this.attacher.getDisplayRect();
        int minX;
        int maxX;
        int minY;
        int maxY;
        if (rect == null) {
            return;
        }

        // Scroller coordinates are the negated rectangle offsets. For example, a 1500px-wide image
        // at left -200 in a 1000px view starts at 200, with a range of 0 to 500.
        int startX = Math.round(-rect.left);
        if (((float) viewWidth) < rect.width()) {
            minX = 0;
            maxX = Math.round(rect.width() - ((float) viewWidth));
        } else {
            // When the content fits across, the range collapses to the start, so no horizontal
            // movement occurs.
            maxX = startX;
            minX = startX;
        }
        int startY = Math.round(-rect.top);
        if (((float) viewHeight) < rect.height()) {
            minY = 0;
            maxY = Math.round(rect.height() - ((float) viewHeight));
        } else {
            maxY = startY;
            minY = startY;
        }

        this.lastX = startX;
        this.lastY = startY;
        if (startX != maxX || startY != maxY) {
            this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
        }
    }

    @Override
    public void run() {
        if (this.scroller.isFinished()) {
            return;
        }

        if (this.scroller.computeScrollOffset()) {
            int newX = this.scroller.getCurrX();
            int newY = this.scroller.getCurrY();
            // A larger scroller offset shifts the image the opposite way, hence last minus new.
            this.attacher.transformMatrix.postTranslate(this.lastX - newX, this.lastY - newY);
            this.attacher.applyMatrix();
            this.lastX = newX;
            this.lastY = newY;
            ViewCompat.postOnAnimation(this.attacher.targetView, this);
        }
    }
}
