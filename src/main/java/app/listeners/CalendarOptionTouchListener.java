/*
 * Touch listener that remembers where the calendar option screen was last touched so that later
 * code in the activity can read the position.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import kr.co.cysaria.mylog.activity.CalendarOptionActivity;

/**
 * Stores the raw screen x of each touch in touchX.
 */
public final class CalendarOptionTouchListener implements View.OnTouchListener {
    public final CalendarOptionActivity activity;

    public CalendarOptionTouchListener(CalendarOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        CalendarOptionActivity activity = this.activity;
        // getRawX is in screen coordinates, not relative to the touched view.
        activity.touchX = (int) event.getRawX();
        // Returning false leaves the event unconsumed, so click handling and other listeners on
        // the view still run.
        return false;
    }
}
