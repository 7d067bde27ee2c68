package app.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final ImageZoomAttacher photoView;

    public PhotoGestureListener(ImageZoomAttacher photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (photoView.longClickListener != null) {
        	photoView.longClickListener.onLongClick(photoView.targetView);
        }
    }

    /**
     * Returning false leaves flings unhandled here; flings reach FlingRunnable through
     * GestureHandler and PhotoDragListener.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
    }
}
