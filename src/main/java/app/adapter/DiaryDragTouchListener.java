/*
 * Feeds every touch on a favorite-sort row into a GestureDetector whose DiaryGestureListener reads
 * this object's adapter and holder to start drags and report taps.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DiaryDragTouchListener implements View.OnTouchListener {
    public final int position;
    public final GestureDetector detector;
    public final FavoriteSortAdapter adapter;
    public final DragViewHolder holder;

    public DiaryDragTouchListener(final FavoriteSortAdapter adapter, final DragViewHolder holder, final int n) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = n;
        this.detector = new GestureDetector(adapter.context, new DiaryGestureListener(this));
    }

    /**
     * Returns true whatever the detector recognized, so the row keeps receiving the rest of each
     * gesture.
     */
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        this.detector.onTouchEvent(motionEvent);
        return true;
    }
}
