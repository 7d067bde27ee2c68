/*
 * Records the raw screen X of every touch on the host calendar settings activity, so other code on
 * that activity can read where the finger last landed.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import kr.co.cysaria.mylog.activity.CalendarSettingActivity;

/**
 * Stores the raw screen X of each touch as touchX.
 */
public final class CalendarSettingTouchListener implements View.OnTouchListener {
    public final CalendarSettingActivity activity;

    public CalendarSettingTouchListener(CalendarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.touchX = (int) event.getRawX();
        // Returning false leaves the touch unconsumed, so the view's own click and scroll handling
        // still runs.
        return false;
    }
}
