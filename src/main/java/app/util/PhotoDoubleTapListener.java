package app.util;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class PhotoDoubleTapListener implements GestureDetector.OnDoubleTapListener {

    public final ImageZoomAttacher photoView;

    public PhotoDoubleTapListener(ImageZoomAttacher photoView) {
        this.photoView = photoView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        try {
            float scale = photoView.getScale();
            float x = e.getX();
            float y = e.getY();
            // Each double tap moves through medium, maximum, then minimum scale, zooming around
            // the tap point.
            if (scale < photoView.getMediumScale()) {
                photoView.setScale(photoView.getMediumScale(), x, y, true);
            } else if (scale >= photoView.getMediumScale() && scale < photoView.getMaximumScale()) {
                photoView.setScale(photoView.getMaximumScale(), x, y, true);
            } else {
                photoView.setScale(photoView.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e1) {
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The click listener fires on every confirmed single tap. The return value only tells
        // whether the tap landed inside the displayed image.
        if (photoView.clickListener != null) {
            photoView.clickListener.onClick(photoView.targetView);
        }
        final RectF displayRect = photoView.getDisplayRect();
        final float x = e.getX(), y = e.getY();
        if (displayRect != null) {
            if (displayRect.contains(x, y)) {
                return true;
            }
        }
        return false;
    }
}
