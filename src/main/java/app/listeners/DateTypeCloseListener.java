/*
 * Close handler for the date format screen. It finishes the activity with no result and no
 * transition override, so the system's default exit animation plays.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DateTypeActivity;

public final class DateTypeCloseListener implements View.OnClickListener {
    public final DateTypeActivity activity;

    public DateTypeCloseListener(DateTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
