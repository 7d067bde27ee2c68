package app.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Follows one active pointer to turn touches into drag and fling callbacks, and passes pinch
 * gestures to the listener's onScale.
 */
public final class GestureHandler {

    public final float touchSlop;
    public final float minFlingVelocity;

    public final GestureListener listener;
    public final ScaleGestureDetector scaleDetector;

    public int activePointerId = -1;
    public int activePointerIndex = 0;

    public float lastX;
    public float lastY;

    public boolean dragging;

    public VelocityTracker velocityTracker;

    /**
     * The slop and fling thresholds come from ViewConfiguration, so they are already in pixels for
     * this device.
     */
    public GestureHandler(Context context, PhotoDragListener listener) {
        final ViewConfiguration config = ViewConfiguration.get(context);
        this.minFlingVelocity = config.getScaledMinimumFlingVelocity();
        this.touchSlop = config.getScaledTouchSlop();

        this.listener = listener;
        final ScaleListener scaleListener = new ScaleListener();
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final void processEvent(MotionEvent ev) {
        float x, y;
        // Masking strips the pointer index bits, so ACTION_POINTER_UP matches whichever pointer
        // went up.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);

                // A new tracker is obtained on every DOWN, and UP and CANCEL recycle it, so the
                // field is null between gestures.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }

                // activePointerIndex was set by the previous event. If it is out of range for this
                // one, the fallback reads the first pointer.
                try {
                    lastX = ev.getX(activePointerIndex);
                }
                catch (Exception e) {
                    lastX = ev.getX();
                }
                try {
                    lastY = ev.getY(activePointerIndex);
                }
                catch (Exception e) {
                    lastY = ev.getY();
                }
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                try {
                	x = ev.getX(activePointerIndex);
                }
                catch (Exception e) {
                	x = ev.getX();
                }
            	try {
                    y = ev.getY(activePointerIndex);
            	}
            	catch (Exception e) {
            		y = ev.getY();
            	}

                final float dx = x - lastX, dy = y - lastY;

                // Dragging starts only once the distance from the down point reaches touchSlop,
                // e.g. dx 6 and dy 8 give 10 px. After that every move is reported.
                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    listener.onDrag(dx, dy);
                    // lastX and lastY advance only while dragging, so the slop is measured from
                    // the down point, not from the previous move.
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                activePointerId = -1;

                if (dragging && null != velocityTracker) {
                    try {
                        lastX = ev.getX(activePointerIndex);
                    }
                    catch (Exception e) {
                        lastX = ev.getX();
                    }
                    try {
                        lastY = ev.getY(activePointerIndex);
                    }
                    catch (Exception e) {
                        lastY = ev.getY();
                    }

                    velocityTracker.addMovement(ev);
                    // Units of 1000 give pixels per second, the same unit as minFlingVelocity.
                    velocityTracker.computeCurrentVelocity(1000);

                    final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

                    // If the velocity is greater than minVelocity, perform a fling
                    if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                        // Velocities are passed negated, so onFling receives the opposite sign of
                        // the finger's motion.
                        listener.onFling(lastX, lastY, -vX, -vY);
                    }
                }

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
        }

        // The index is recomputed after every event because indices shift as pointers go down and
        // up. A -1 result falls through to the getX and getY fallbacks.
        final int pointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        activePointerIndex = pointerIndex;
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * The scale detector sees every event before drag handling. IllegalArgumentException from
     * either is swallowed, and the event is always reported as consumed.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            scaleDetector.onTouchEvent(ev);

            processEvent(ev);

        }
        catch (IllegalArgumentException e) { 
        }
        return true;
    }

    class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            final float scaleFactor = detector.getScaleFactor();
            final float focusX = detector.getFocusX();
            final float focusY = detector.getFocusY();
            
            try {
                listener.onScale(scaleFactor, focusX, focusY);
            }
            catch (ArrayIndexOutOfBoundsException e) { }

            return true;
        }

    }

}
