/*
 * Handles a launched activity's result: on RESULT_OK, it starts the settings activity's drive sync
 * when the returned intent carries isAgree set to true.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class RestoreFileResultCallback implements ActivityResultCallback<ActivityResult> {

    public final SettingActivity activity;

    public RestoreFileResultCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Expects RESULT_OK to come with a data intent; a missing isAgree extra counts as
            // false, so sync does not start.
            Intent intent = result.getData();
            boolean isAgree = intent.getBooleanExtra("isAgree", false);

            if(isAgree) {
                int sync = SettingActivity.ZERO;
                activity.startDriveSync();
            }
        }
    }
}
