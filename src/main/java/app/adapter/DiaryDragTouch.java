/*
 * Feeds every touch on a diary row to a GestureDetector whose DragGestureListener reads this
 * object's adapter, holder and position.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DiaryDragTouch implements View.OnTouchListener {

    public final DiaryFrameAdapter adapter;
    public final DiaryFrameHolder viewHolder;
    public final GestureDetector detector;
    public final int position;

    public DiaryDragTouch(DiaryFrameAdapter adapter, DiaryFrameHolder holder, int position) {
        this.adapter = adapter;
        this.viewHolder = holder;
        this.position = position;
        detector = new GestureDetector(adapter.context, new DragGestureListener(this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        detector.onTouchEvent(motionEvent);

        // Consuming every event keeps the whole gesture coming here and keeps the view's own click
        // handling from running.
        return true;
    }

}
