/*
 * Stores the screen-absolute x of each touch on the attached view in the activity's
 * cardViewTouchX.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class CardViewTouchListener implements View.OnTouchListener {

    public final MainOptionActivity activity;

    public CardViewTouchListener(MainOptionActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.cardViewTouchX = (int) event.getRawX();
        // Returning false leaves the touch unconsumed, so click handling on the view still runs.
        return false;
    }
}
