/*
 * Feeds every touch on a DiaryCheckBoxAdapter row into a GestureDetector. Its CardGestureListener
 * turns a single tap into message 1300 and a long press into the start of a drag of this holder.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
    public final int position;
    public final DraggableViewHolder holder;
    public final GestureDetector detector;
    public final DiaryCheckBoxAdapter adapter;

    public DragTouchListener(DiaryCheckBoxAdapter adapter, DraggableViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.detector = new GestureDetector(adapter.context, new CardGestureListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning true consumes the event, so the view's own click handling never runs.
        return true;
    }
}
