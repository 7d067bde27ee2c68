/*
 * Lets MainOptionActivity know where the user last touched through its sortTouchX field, without
 * taking over normal touch handling.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

/**
 * Stores the raw screen x of every touch event in sortTouchX.
 */
public final class SortTouchListener implements View.OnTouchListener {
    public final MainOptionActivity activity;

    public SortTouchListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MainOptionActivity a = activity; {
            // getRawX is in screen coordinates rather than relative to the view, and it is
            // truncated to int.
            a.sortTouchX = (int) event.getRawX();

            // Returning false leaves the event unconsumed, so the view's own click and scroll
            // handling still runs.
            return false;
        }
    }
}
