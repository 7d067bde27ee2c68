package app.calendar;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.calendar.CalendarPopActivity;

/**
 * Closes the date picker popup from its back (close) button, without a result.
 */
public final class CalendarBackClickListener implements View.OnClickListener {
    public final CalendarPopActivity activity;

    public CalendarBackClickListener(CalendarPopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // This is called right after finish, so the closing uses the fade pair instead of the
        // default transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
