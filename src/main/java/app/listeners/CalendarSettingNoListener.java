package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CalendarSettingActivity;

/**
 * Listener class for the "No" menu option in the calendar setting popup.
 * This class applies the value "N"
 * by calling {@link CalendarSettingActivity#applyWeekStart(CalendarSettingActivity, String)}
 * and closes the popup.
 */
public final class CalendarSettingNoListener implements View.OnClickListener {

    private final CalendarSettingActivity activity;

    public CalendarSettingNoListener(CalendarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final CalendarSettingActivity activity = this.activity;
        // The setting is applied before the popup is dismissed. "N" is the value passed for this
        // option.
        CalendarSettingActivity.applyWeekStart(activity, "N");
        activity.popupWindow.dismiss();
    }
}
