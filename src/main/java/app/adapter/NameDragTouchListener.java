/*
 * Feeds every touch on a FolderListAdapter row into a GestureDetector. Its NameGestureListener
 * sends message 2000 with the folder's idx and name on a single tap, and starts a drag of this
 * holder on a long press.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class NameDragTouchListener implements View.OnTouchListener {
    public final int position;
    public final FolderViewHolder holder;
    public final GestureDetector detector;
    public final FolderListAdapter adapter;

    public NameDragTouchListener(FolderListAdapter adapter, FolderViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.detector = new GestureDetector(adapter.context, new NameGestureListener(this));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning true consumes the event, so the row's own click handling never runs.
        return true;
    }
}
