/*
 * Starts a drag on a long press of a sticker-sort row: it flags a running drag in ThemeSettings
 * and passes the owner's holder to the adapter's listener. Double taps and single taps fall
 * through to the default handling, which returns false.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.util.ThemeSettings;

public final class TemplateGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TemplateDragTouchListener owner;

    public TemplateGestureListener(final TemplateDragTouchListener owner) {
        this.owner = owner;
    }

    public boolean onDoubleTap(final MotionEvent motionEvent) {
        return super.onDoubleTap(motionEvent);
    }

    public void onLongPress(final MotionEvent motionEvent) {
        // Mark a drag as running, then hand the row over to the drag helper.
        try {
            ThemeSettings.getInstance();
            ThemeSettings.isDrag = true;
        } catch (Exception e) {
        }
        this.owner.adapter.listener.onStartDrag(this.owner.holder);

        super.onLongPress(motionEvent);
    }

    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        return super.onSingleTapUp(motionEvent);
    }
}
