/*
 * Opens the notice list screen from the settings screen when clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.NoticeListActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class NoticeListClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public NoticeListClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent goIntent = new Intent(activity, NoticeListActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing NoticeListActivity in the task has the
        // activities above it closed and receives the intent instead of being recreated.
        goIntent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(goIntent);
    }
}
