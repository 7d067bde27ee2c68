package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.calendar.CalendarPopActivity;

/**
 * Listener class for the date picker button in the diary view activity.
 * Launches the CalendarPopActivity with the current diary date, or today's
 * date if the diary date is empty.
 */
public final class DiaryViewDatePickListener implements View.OnClickListener {

    private final DiaryViewActivity activity;

    public DiaryViewDatePickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final DiaryViewActivity activity = this.activity;
        // Falls back to today when the diary date is null or empty.
        String currentDate = AppUtils.currentDate();
        if (!AppUtils.nvl(activity.diaryDate).equals("")) {
            currentDate = AppUtils.nvl(activity.diaryDate);
        }

        Intent calendarPageIntent = new Intent(activity, CalendarPopActivity.class);
        // These flags reuse an existing calendar activity instead of stacking a second one.
        calendarPageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        calendarPageIntent.putExtra("date", AppUtils.nvl(currentDate));
        // The picked date comes back through calendarLauncher, not through this listener.
        activity.calendarLauncher.launch(calendarPageIntent);
        // Called right after launch so the fade replaces the default transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
