/*
 * Handles the result of an item-picker screen for DiaryViewActivity. On RESULT_OK it reads the
 * item extra, marks the diary as changed, applies the item as a DATE_TYPE style to the selected
 * tag, then shows the edit menu and raises edit event 17.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ItemSelectResultListener implements ActivityResultCallback<ActivityResult> {
    public final DiaryViewActivity activity;

    public ItemSelectResultListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any result code other than RESULT_OK leaves the activity untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String item = data.getStringExtra("item");
            activity.isChanged = true;
            activity.applyItemStyle("DATE_TYPE", AppUtils.nvl(item), activity.selectedTag, true);
            activity.showEditMenu();
            activity.editEvent(17);
        }
    }
}
