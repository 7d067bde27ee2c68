/*
 * Touch listener that passes every event on a folder card to a GestureDetector. That detector is
 * wired to FolderGestureListener, which reaches the adapter and holder through this object.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class FolderTouchListener
implements View.OnTouchListener
{
    public final FolderAdapter adapter;

    public final FolderViewHolder holder;

    /**
     * Bind-time position; the gesture callbacks use the holder's live adapter position instead.
     */
    public final int position;

    public final GestureDetector gestureDetector;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent)
    {
        this.gestureDetector.onTouchEvent(motionEvent);
        // Consuming every event lets the detector see the full down-to-up sequence it needs for
        // taps and long presses.
        return true;
    }

    public FolderTouchListener(FolderAdapter folderAdapter, FolderViewHolder folderViewHolder, int position)
    {
        this.adapter = folderAdapter;
        this.holder = folderViewHolder;
        this.position = position;
        this.gestureDetector = new GestureDetector(folderAdapter.context, new FolderGestureListener(this));
    }
}
