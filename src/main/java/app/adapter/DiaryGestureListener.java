/*
 * Turns gestures on a favorite-sort row into actions: a long press flags a running drag in
 * ThemeSettings and asks the adapter's dragStarter to drag the owner's holder, and a single tap
 * posts message 1000 to the adapter's handler.
 */
package app.adapter;

import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;

import app.model.DiaryTemplate;
import app.util.ThemeSettings;

public final class DiaryGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final DiaryDragTouchListener owner;

    public DiaryGestureListener(final DiaryDragTouchListener owner) {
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
        this.owner.adapter.dragStarter.onStartDrag(this.owner.holder);

        super.onLongPress(motionEvent);
    }

    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        final int position = this.owner.holder.getAdapterPosition();
        // getAdapterPosition gives a negative value (RecyclerView.NO_POSITION) while the row is
        // being removed or awaits layout; returning early keeps items.get from throwing on it.
        if (position < 0) {
            return super.onSingleTapUp(motionEvent);
        }
        final Message obtainMessage = this.owner.adapter.handler.obtainMessage();
        obtainMessage.what = 1000;
        // Sends the idx of the entry at the row's current adapter position.
        obtainMessage.arg1 = ((DiaryTemplate) this.owner.adapter.items.get(position)).idx;
        this.owner.adapter.handler.sendMessage(obtainMessage);
        return super.onSingleTapUp(motionEvent);
    }
}
