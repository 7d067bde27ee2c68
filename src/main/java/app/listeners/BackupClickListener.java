/*
 * Handles a click on the main screen by saving the next backup date, posting a backup-start task
 * on the activity's handler 500 ms later, opening the backup screen and dismissing the filter
 * popup.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.BackupActivity;
import kr.co.cysaria.mylog.activity.MainActivity;

// 백업 화면으로 이동
public final class BackupClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BackupClickListener(MainActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        int backupAfterDays = MainActivity.MAIN_PAGE_POS;
        activity.saveNextBackupDate();

        try {
            activity.mainHandler.postDelayed(new BackupStartRunnable(this), 500);
        } catch (Exception e) {
        }

        Intent intent = new Intent(activity, BackupActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a backup screen that is already on the stack instead of
        // stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.filterPopup.dismiss();
    }
}
