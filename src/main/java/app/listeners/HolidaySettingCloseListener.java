package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.HolidaySettingActivity;

/**
 * Listener class for the close button in the holiday setting activity.
 * This class handles closing the holiday settings screen.
 */
public final class HolidaySettingCloseListener implements View.OnClickListener {

    private final HolidaySettingActivity activity;

    public HolidaySettingCloseListener(HolidaySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Closes the screen without returning a result.
        activity.finish();
    }
}
