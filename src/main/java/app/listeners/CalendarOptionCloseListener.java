/*
 * Close handler for the calendar option screen that finishes the activity with no result and plays
 * fade animations instead of the default exit transition.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CalendarOptionActivity;

public final class CalendarOptionCloseListener implements View.OnClickListener {
    public final CalendarOptionActivity activity;

    public CalendarOptionCloseListener(CalendarOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity a = activity;
        a.finish();
        // This call must come right after finish() so that the fade pair replaces the system exit
        // animation for this close.
        a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
