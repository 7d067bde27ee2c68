/*
 * Turns gestures detected on one diary row into adapter actions. A long press sets a drag flag in
 * ThemeSettings and hands the row's holder to the adapter's drag listener. A single tap sends
 * message 1000 with the row's position.
 */
package app.adapter;

import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.util.ThemeSettings;

public final class DragGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final DiaryDragTouch owner;

    public DragGestureListener(DiaryDragTouch owner)
    {
        this.owner = owner;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Defers to the default, which leaves double taps unhandled.
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // mark a drag in progress, then let the touch helper start dragging this row
        try {
			ThemeSettings.getInstance().isDrag = true;
		}
		catch (Exception e2) {

		}


        // This still runs when setting the flag throws, because that exception is caught and
        // ignored above.
        owner.adapter.listener.onStartDrag(owner.viewHolder);
        super.onLongPress(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Message msg = owner.adapter.handler.obtainMessage();
        msg.what = 1000;
        // Sends the position captured at construction, not an item idx as the thumbnail click
        // listener does.
        msg.arg1 = owner.position;
        msg.arg2 = 0;
        owner.adapter.handler.sendMessage(msg);
        return super.onSingleTapUp(e);
    }

}
