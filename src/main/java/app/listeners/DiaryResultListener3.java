/*
 * Applies the result of an activity launched from the diary view. An Update action replaces an
 * existing icon; any other action adds a new one. When a result with isPlus equal to 1 arrives, a
 * count dialog is shown first and its listener receives the icon data; otherwise the icon is added
 * directly with its max count.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.util.AppUtils;
import app.util.CountDialogFragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryResultListener3 implements ActivityResultCallback<ActivityResult> {
    public final DiaryViewActivity activity;

    public DiaryResultListener3(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any result other than RESULT_OK is ignored and nothing changes.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        String action = AppUtils.nvl(data.getStringExtra("action"));
        // Update locates what to change through the diary item view tag and icon tag, both
        // defaulting to 0; any failure in the update is swallowed.
        if (action.equals("Update")) {
            int diaryItemViewTag = data.getIntExtra("diaryItemViewTag", 0);
            int iconTag = data.getIntExtra("iconTag", 0);
            String icon = data.getStringExtra("icon");
            int iconName = data.getIntExtra("iconName", 0);
            int status = data.getIntExtra("status", 0);

            try {
                DiaryViewActivity.updateDiaryIcon(activity, diaryItemViewTag, iconTag, icon, status);
            } catch (Exception ignored) {}
        } else {
            String icon = data.getStringExtra("icon");
            int iconName = data.getIntExtra("iconName", 0);
            int isPlus = data.getIntExtra("isPlus", 0);
            int iconMaxCount = data.getIntExtra("iconMaxCount", 0);
            int status = data.getIntExtra("status", 0);

            // The count dialog is set up with 1, iconMaxCount, 1 and an empty string. Its listener
            // keeps this callback together with icon, iconName and status for when a count is
            // chosen.
            if (isPlus == 1) {
                CountDialogFragment dialog = new CountDialogFragment();
                dialog.setBaseDate(1, iconMaxCount, 1, "");
                dialog.setCountListener(new DiaryCountListener2(this, icon, iconName, status));
                dialog.show(activity.getSupportFragmentManager(), "countPicker");
            } else {
                // Without isPlus, the icon is added at once, with iconMaxCount passed through
                // unchanged.
                DiaryViewActivity.addDiaryIcon(activity, icon, iconMaxCount, status);
            }
        }
    }
}
