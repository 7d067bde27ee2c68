/*
 * Opens the backup screen from the settings screen when the attached view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.BackupActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class BackupClickListener3 implements View.OnClickListener {

    public final SettingActivity activity;

    public BackupClickListener3(SettingActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, BackupActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a BackupActivity already on the back stack and removes
        // the screens above it, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
