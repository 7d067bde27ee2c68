/*
 * Sends every touch on a SortListAdapter row's drag handle into a GestureDetector driven by
 * SortDragGestureListener, which reads this object's adapter and holder.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class SortDragTouchListener implements android.view.View.OnTouchListener {

    public final SortListAdapter adapter;

    public final SortViewHolder holder;

    public final int position;

    public final GestureDetector gestureDetector;

    public SortDragTouchListener(SortListAdapter sortListAdapter, SortViewHolder sortViewHolder, int i) {
        this.adapter = sortListAdapter;
        this.holder = sortViewHolder;
        this.position = i;
        // The detector uses the adapter's context and passes this object to the gesture listener.
        this.gestureDetector = new GestureDetector(this.adapter.context, new SortDragGestureListener(this));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.gestureDetector.onTouchEvent(motionEvent);
        // Returning true consumes every event, so the detector sees whole gestures and the handle
        // gets no click of its own.
        return true;
    }
}
