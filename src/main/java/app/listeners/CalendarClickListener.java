/*
 * Opens the calendar settings screen from the settings screen when the attached view is clicked.
 * The intent flags reuse an instance already on the back stack instead of stacking a new copy.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.CalendarSettingActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class CalendarClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public CalendarClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CalendarSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
