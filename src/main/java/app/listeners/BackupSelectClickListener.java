/*
 * Ends the backup-selection screen with a success result. The caller tells which option was picked
 * from the "flag" extra it reads.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.BackupSelectActivity;

public final class BackupSelectClickListener implements View.OnClickListener {
    /**
     * 앱 백업 선택 - 결과에 flag "app" 을 담아 화면 종료
     *
     */
    public final BackupSelectActivity activity;

    public BackupSelectClickListener(BackupSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent resultActivity = new Intent().putExtra("flag", "app");

        activity.setResult(Activity.RESULT_OK, resultActivity);
        activity.finish();
        // Called after finish, this swaps the default exit animation for a fade.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
