/*
 * Handles a launched screen's result for the main activity. When the result is RESULT_OK with a
 * true "update" extra, the main title view is refreshed; every other result is ignored.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainUpdateResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public MainUpdateResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            // A missing extra reads as false.
            boolean boolData = intent.getBooleanExtra("update", false);
            if (boolData == true) {
                int n = MainActivity.MAIN_PAGE_POS;
                activity.updateTitleView();
            }
        }
    }
}
