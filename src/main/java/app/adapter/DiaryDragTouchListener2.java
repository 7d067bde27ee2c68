/*
 * Sends every touch on a TemplateAdapter row into a GestureDetector driven by
 * DiaryDragGestureListener, which reads this object's adapter and holder to start drags and report
 * taps.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DiaryDragTouchListener2 implements android.view.View.OnTouchListener {

    public final TemplateAdapter adapter;

    public final TemplateViewHolder holder;

    public final int position;

    public final GestureDetector gestureDetector;

    public DiaryDragTouchListener2(TemplateAdapter templateAdapter, TemplateViewHolder templateViewHolder, int i) {
        this.adapter = templateAdapter;
        this.holder = templateViewHolder;
        this.position = i;
        // The detector needs the adapter's context, and it hands the gesture listener this object
        // so the listener can reach the holder.
        this.gestureDetector = new GestureDetector(this.adapter.context, new DiaryDragGestureListener(this));
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.gestureDetector.onTouchEvent(motionEvent);
        // Returning true consumes every event, so the detector sees whole gestures and the view
        // gets no click or long-click of its own.
        return true;
    }
}
