package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CalendarSettingActivity;

/**
 * Listener class for the "Yes" menu option in the calendar setting popup.
 * This class applies the value "Y"
 * by calling {@link CalendarSettingActivity#applyWeekStart(CalendarSettingActivity, String)}
 * and closes the popup.
 */
public final class CalendarSettingYesListener implements View.OnClickListener {

    private final CalendarSettingActivity activity;

    public CalendarSettingYesListener(CalendarSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final CalendarSettingActivity activity = this.activity;
        // The setting is applied before the popup is dismissed. "Y" is the value passed for this
        // option.
        CalendarSettingActivity.applyWeekStart(activity, "Y");
        activity.popupWindow.dismiss();
    }
}
