/*
 * Reacts to the result of a screen started from cloud sync settings: when the user agreed, it
 * clicks the new alarm layout for them.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kr.co.cysaria.mylog.activity.CloudSyncSettingActivity;

public final class CloudSyncActivityResultListener implements ActivityResultCallback<ActivityResult> {

    public final CloudSyncSettingActivity activity;

    public CloudSyncActivityResultListener(CloudSyncSettingActivity activity) {
        this.activity = activity;
    }

    @Override public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A missing isAgree extra counts as not agreed.
            boolean isAgree = data.getBooleanExtra("isAgree", false);

            if (isAgree) {
                // performClick runs the layout's own click handler, so agreeing resumes the same
                // flow as tapping the layout.
                activity.newAlarmLayout.performClick();
            }
        }
    }
}
