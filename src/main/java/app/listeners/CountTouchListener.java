package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

/**
 * Stores the raw X coordinate of each touch in {@link MainOptionActivity#countTouchX}.
 */
public final class CountTouchListener implements View.OnTouchListener {

    private final MainOptionActivity activity;

    public CountTouchListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getRawX is in screen coordinates, so the value ignores the view's position; the fraction
        // is truncated.
        activity.countTouchX = (int) event.getRawX();
        // Not consumed, so the view still handles the touch.
        return false;
    }
}
