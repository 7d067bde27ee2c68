/*
 * Ends the backup selection screen with RESULT_OK and extra "flag" = "download" for the caller's
 * result handler, then fades out.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.BackupSelectActivity;

public final class BackupDownloadClickListener implements View.OnClickListener {

    private final BackupSelectActivity activity;

    public BackupDownloadClickListener(BackupSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent().putExtra("flag", "download");
        // The result must be set before finish() so that it reaches the caller.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
