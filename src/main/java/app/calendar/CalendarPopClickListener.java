package app.calendar;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.calendar.CalendarPopActivity;

/**
 * "Today": picks today's date, which goes back to the caller as a tapped day does.
 */
public final class CalendarPopClickListener implements View.OnClickListener {
    public final CalendarPopActivity activity;

    public CalendarPopClickListener(CalendarPopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The date is read at click time, so a popup left open past midnight picks the new day.
        activity.calendarTouch(AppUtils.currentDate());
    }
}
