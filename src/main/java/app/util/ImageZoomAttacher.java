/*
 * Lets the user zoom and pan an ImageView's drawable through its image matrix. update fits the
 * drawable into the padded view. checkMatrixBounds shifts the user transform so the image stays
 * centred or flush with the view's edges, and getDrawMatrix combines the fit and the user
 * transform for setImageMatrix. Touches go first to GestureHandler, which drives scaleListener for
 * drags and pinches, then to a GestureDetector that has tap and double-tap listeners. A scale left
 * outside minScale to maxScale springs back through ZoomAnimator when the finger lifts, and a
 * layout change refits the drawable and drops the zoom.
 */
package app.util;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

/**
 * Pinch, drag, fling and double-tap zoom for an ImageView drawn through its image matrix. The
 * drawable is first fitted to the view (baseMatrix); the user's zoom and pan are kept in
 * transformMatrix and drawn as their product.
 */
public final class ImageZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    public final ImageView targetView;

    /**
     * baseMatrix changes only in update. transformMatrix collects the user's zoom and pan plus the
     * shifts checkMatrixBounds adds. drawMatrix is scratch space for getDrawMatrix.
     */
    public final Matrix baseMatrix = new Matrix();
    public final Matrix transformMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    /**
     * Shared result of getDisplayRect: each call overwrites it, so a caller that keeps the
     * rectangle sees it change on the next call.
     */
    public final RectF displayRect = new RectF();
    public final float[] matrixValues = new float[9];

    /**
     * Limits for the user scale relative to the fitted image, where 1.0 is the fit. onTouch
     * animates back to the nearer limit when a gesture ends outside them.
     */
    public float minScale = 1.0f;
    public float midScale = 1.75f;
    public float maxScale = 3.0f;

    public int duration = 200;
    public Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public boolean allowParentInterceptOnEdge = true;
    /**
     * onTouch sets this to true only when no pinch or drag was active either before or after the
     * last event.
     */
    public boolean blockParentIntercept = false;
    /** -1 none, 0 left edge, 1 right edge, 2 both edges reached. */
    public int scrollEdge = 2;

    public final PhotoDragListener scaleListener;
    public final GestureHandler gestureHandler;
    public final GestureDetector gestureDetector;
    /**
     * The fling in progress, if any. ACTION_DOWN cancels it and drops it, so a new touch stops a
     * moving image.
     */
    public FlingRunnable flingRunnable;

    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;

    /**
     * Becomes the view's touch listener, replacing any earlier one, and a layout listener. The
     * drag, gesture and double-tap helpers all hold this instance and act on its matrices.
     */
    public ImageZoomAttacher(ImageView imageView) {
        this.targetView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        this.scaleListener = new PhotoDragListener(this);
        this.gestureHandler = new GestureHandler(imageView.getContext(), scaleListener);
        this.gestureDetector = new GestureDetector(imageView.getContext(), new PhotoGestureListener(this));
        this.gestureDetector.setOnDoubleTapListener(new PhotoDoubleTapListener(this));
    }

    public float getMinimumScale() {
        return minScale;
    }

    public float getMediumScale() {
        return midScale;
    }

    public float getMaximumScale() {
        return maxScale;
    }

    /**
     * Reads the scale from transformMatrix alone, as the length of its first column, so a rotation
     * would not change it. For example, after setScale(2, ...) MSCALE_X is 2 and MSKEW_Y is 0,
     * which gives 2.
     */
    public float getScale() {
        transformMatrix.getValues(matrixValues);
        return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
                + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
    }

    /**
     * Without animation the transform is replaced, so any pan is dropped, by a scale about the
     * focal point: setScale(2, 100, 100) leaves the point (100, 100) where it is. applyMatrix then
     * pulls the image back inside the view.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        if (animate) {
            targetView.post(new ZoomAnimator(this, getScale(), scale, focalX, focalY));
        } else {
            transformMatrix.setScale(scale, scale, focalX, focalY);
            applyMatrix();
        }
    }

    /**
     * postConcat applies the user transform after the fit, so zoom and pan work in view
     * coordinates. The matrix returned is the shared drawMatrix, rebuilt on every call.
     */
    public Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(transformMatrix);
        return drawMatrix;
    }

    /** The drawable's bounds on screen after the current zoom and pan, or null with no drawable. */
    public RectF getDisplayRect() {
        // Clamping first can move transformMatrix, so calling this getter can change the pan.
        checkMatrixBounds();
        return getDisplayRect(getDrawMatrix());
    }

    public RectF getDisplayRect(Matrix matrix) {
        Drawable d = targetView.getDrawable();
        if (d == null) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    /** Keeps the image inside the view (or centred when smaller), then draws it. */
    public void applyMatrix() {
        if (checkMatrixBounds()) {
            targetView.setImageMatrix(getDrawMatrix());
        }
    }

    /**
     * Each axis is handled the same way. An image no larger than the padded view is centred; a
     * larger one is pulled flush when a gap shows at either edge. For example, a view 1000 high
     * and an image 600 high at top 0 give deltaY 200. Horizontally it also records scrollEdge: 2
     * when the image fits, 0 when the left edge was pulled to 0, 1 when the right edge was, and -1
     * when both edges lie outside the view.
     */
    public boolean checkMatrixBounds() {
        RectF rect = getDisplayRect(getDrawMatrix());
        if (rect == null) {
            return false;
        }
        final float height = rect.height(), width = rect.width();
        float deltaX = 0, deltaY = 0;
        final int viewHeight = targetView.getHeight() - targetView.getPaddingTop() - targetView.getPaddingBottom();
        if (height <= viewHeight) {
            deltaY = (viewHeight - height) / 2 - rect.top;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
        }
        final int viewWidth = targetView.getWidth() - targetView.getPaddingLeft() - targetView.getPaddingRight();
        if (width <= viewWidth) {
            deltaX = (viewWidth - width) / 2 - rect.left;
            scrollEdge = 2;
        } else if (rect.left > 0) {
            scrollEdge = 0;
            deltaX = -rect.left;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            scrollEdge = 1;
        } else {
            scrollEdge = -1;
        }
        // The shift goes into transformMatrix, so later gestures start from it. Drawing it is left
        // to the caller.
        transformMatrix.postTranslate(deltaX, deltaY);
        return true;
    }

    /** Fits a new drawable (or the new view size) to the view and drops the user's zoom. */
    public void update() {
        Drawable d = targetView.getDrawable();
        int viewWidth = targetView.getWidth() - targetView.getPaddingLeft() - targetView.getPaddingRight();
        int viewHeight = targetView.getHeight() - targetView.getPaddingTop() - targetView.getPaddingBottom();
        baseMatrix.reset();
        // A drawable without a positive intrinsic size keeps an identity fit. CENTER scales the
        // whole image into the view and centres it: 2000×1000 into 1000×1000 gives scale 0.5, so
        // 1000×500 placed 250 px down.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        // Resetting the transform drops any zoom or pan the user had.
        transformMatrix.reset();
        targetView.setImageMatrix(getDrawMatrix());
        // Runs after the draw so that scrollEdge matches the new fit.
        checkMatrixBounds();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A layout pass with unchanged bounds keeps the user's zoom; only a real change in bounds
        // refits.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        if (targetView.getDrawable() == null) {
            // Returning false lets the touch reach other handlers when there is nothing to zoom.
            return false;
        }
        boolean handled = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = v.getParent();
                if (parent != null) {
                    // Stops a scrolling or paging parent from taking the gesture, starting with
                    // its first event.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (flingRunnable != null) {
                    flingRunnable.cancelFling();
                    flingRunnable = null;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A pinch past the limits springs back to the nearest allowed scale.
                RectF rect = getDisplayRect();
                // The spring-back is anchored at the centre of the image as it is shown.
                if (rect != null && getScale() < minScale) {
                    v.post(new ZoomAnimator(this, getScale(), minScale, rect.centerX(), rect.centerY()));
                    handled = true;
                } else if (rect != null && getScale() > maxScale) {
                    v.post(new ZoomAnimator(this, getScale(), maxScale, rect.centerX(), rect.centerY()));
                    handled = true;
                }
                break;
        }
        boolean wasScaling = gestureHandler.isScaling();
        boolean wasDragging = gestureHandler.isDragging();
        handled = gestureHandler.onTouchEvent(ev);
        // Sampling the handler's state before and after the event means a pinch or drag that ends
        // on this event still counts.
        blockParentIntercept = !wasScaling && !gestureHandler.isScaling() && !wasDragging && !gestureHandler.isDragging();
        // The detector sees every event as well; its result can only raise handled to true.
        if (gestureDetector.onTouchEvent(ev)) {
            handled = true;
        }
        return handled;
    }
}
