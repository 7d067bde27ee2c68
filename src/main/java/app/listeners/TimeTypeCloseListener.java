/*
 * Click listener that closes the time type screen by calling finish on it, using the default exit
 * transition.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.TimeTypeActivity;

public final class TimeTypeCloseListener implements View.OnClickListener {
    public final TimeTypeActivity activity;

    public TimeTypeCloseListener(TimeTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
