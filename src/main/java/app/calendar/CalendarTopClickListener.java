package app.calendar;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.calendar.CalendarPopActivity;

/**
 * Closes the date picker popup when the dimmed area above it is tapped, without a result.
 */
public final class CalendarTopClickListener implements View.OnClickListener {
    public final CalendarPopActivity activity;

    public CalendarTopClickListener(CalendarPopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // This is the same close as the back button: finish, then the fade pair replaces the
        // default transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
