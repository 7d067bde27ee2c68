package app.util;

import android.view.ViewParent;

public final class PhotoDragListener implements GestureListener {

    public final ImageZoomAttacher photoView;

    public PhotoDragListener(ImageZoomAttacher photoView) {
        this.photoView = photoView;
    }

    @Override
    public void onDrag(float dx, float dy) {
        if (photoView.gestureHandler.isScaling()) {
            return; // Do not drag if we are already scaling
        }
    	
        photoView.transformMatrix.postTranslate(dx, dy);

        photoView.applyMatrix();

        final ViewParent parent = photoView.targetView.getParent();

        // Keep the parent from intercepting unless parent interception on edges is allowed
        if (!(photoView.allowParentInterceptOnEdge && !photoView.gestureHandler.isScaling() && !photoView.blockParentIntercept)) {
        	if (parent != null) {
        		parent.requestDisallowInterceptTouchEvent(true);
        	}
        }
        // Check to see if the user has dragged to the left/right limit,
        // and let the parent intercept
        else if (photoView.scrollEdge == 2
                || (photoView.scrollEdge == 0 && dx >= 1f)
                || (photoView.scrollEdge == 1 && dx <= -1f)) {
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        photoView.flingRunnable = new FlingRunnable(photoView, photoView.targetView.getContext());
        // The fling area is the view size minus its padding.
        photoView.flingRunnable.fling(
                photoView.targetView.getWidth() - photoView.targetView.getPaddingLeft() - photoView.targetView.getPaddingRight(),
                photoView.targetView.getHeight() - photoView.targetView.getPaddingTop() - photoView.targetView.getPaddingBottom(), (int) velocityX, (int) velocityY);
        photoView.targetView.post(photoView.flingRunnable);
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // Scaling is allowed only toward the permitted range. At or above maxScale only shrinking
        // passes, and at or below minScale only growing passes.
        if ((photoView.getScale() < photoView.maxScale || scaleFactor < 1f)
                && (photoView.getScale() > photoView.minScale || scaleFactor > 1f)) {
            photoView.transformMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            photoView.applyMatrix();
        }
    }
    
}
