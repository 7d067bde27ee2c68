/*
 * Gesture callbacks behind SortDragTouchListener for a SortListAdapter row. A long press sets the
 * ThemeSettings drag flag, starts a drag through the adapter's dragStarter and colors the title
 * with focusTextColor. A single tap posts what 1000 to the adapter's handler. Double taps keep the
 * default handling.
 */
package app.adapter;

import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.util.ThemeSettings;

public final class SortDragGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final SortDragTouchListener touchListener;

    public SortDragGestureListener(SortDragTouchListener sortDragTouchListener) {
        this.touchListener = sortDragTouchListener;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return super.onDoubleTap(motionEvent);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        SortDragTouchListener sortDragTouchListener = this.touchListener;
        sortDragTouchListener.adapter.getClass();
        // The flag is set before the drag starts, and any exception from the settings singleton is
        // swallowed so the drag still begins.
        try { ThemeSettings.getInstance().isDrag = true; } catch (Exception e) {}
        sortDragTouchListener.adapter.dragStarter.onStartDrag(sortDragTouchListener.holder);
        // The focus color stays until the row is bound again, because onBindViewHolder resets the
        // title to textColor.
        sortDragTouchListener.holder.tv_title.setTextColor(sortDragTouchListener.adapter.focusTextColor);
        super.onLongPress(motionEvent);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        SortDragTouchListener sortDragTouchListener = this.touchListener;
        // When the holder is no longer bound to a row, getAdapterPosition gives
        // RecyclerView.NO_POSITION (-1) and that value is sent as arg1.
        Message obtainMessage = sortDragTouchListener.adapter.handler.obtainMessage();
        obtainMessage.what = 1000;
        // arg1 carries the row's adapter position at tap time, not a record idx. arg2 is always 0.
        obtainMessage.arg1 = sortDragTouchListener.holder.getAdapterPosition();
        obtainMessage.arg2 = 0;
        sortDragTouchListener.adapter.handler.sendMessage(obtainMessage);
        return super.onSingleTapUp(motionEvent);
    }
}
