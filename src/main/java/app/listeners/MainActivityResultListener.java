/*
 * Handles the result of an activity launched from MainActivity and calls startDriveSync on it only
 * when the result is OK and carries isAgree set to true.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainActivityResultListener implements ActivityResultCallback<ActivityResult> {

    private final MainActivity activity;

    public MainActivityResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            // A missing isAgree extra reads as false; an OK result is expected to carry a data
            // Intent.
            Boolean isAgree = intent.getBooleanExtra("isAgree", false);

            // Continue only when the user agreed
            if (isAgree) {
                activity.startDriveSync();
            }
        }
    }
}
