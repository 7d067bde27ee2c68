package app.listeners;

import android.app.Activity;
import android.content.Intent;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Applies the picked date. Only RESULT_OK (-1) changes anything.
 */
public final class DateSelectResultListener implements ActivityResultCallback<ActivityResult> {
    public final DiaryViewActivity activity;

    public DateSelectResultListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String date = data.getStringExtra("date");
            activity.diaryDate = date;
            activity.isChanged = true;
            // The diary is saved with diaryDate, so the picked date is stored with the next save.
            // The view is then refreshed with code 16.
            activity.refreshItem(activity.selectedTag);
            activity.showEditMenu();
            activity.editEvent(16);
        }
    }
}
