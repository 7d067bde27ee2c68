/*
 * Takes the icon code returned by a picker screen, stores it, and when it is non-empty shows its
 * resolved drawable on the checkbox type icon.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.util.AppUtils;
import app.util.DiaryIconResolver;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxSettingActivity;

public final class DiaryIconResultListener implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final DiaryCheckBoxSettingActivity activity;

    public DiaryIconResultListener(DiaryCheckBoxSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String icon = data.getStringExtra("icon");
            data.getStringExtra("iconName");

            // The code is stored before the emptiness check, so an empty result still replaces the
            // previous one.
            activity.lastIconCode = AppUtils.nvl(icon);

            if (!AppUtils.nvl(activity.lastIconCode).equals("")) {
                int resId = DiaryIconResolver.getDiaryCheckIconName(activity.lastIconCode, 2);
                // A resource id of 0 means no drawable was resolved, so the current image is kept.
                if (resId != 0) {
                    activity.checkBoxTypeIcon.setImageResource(resId);
                }
            }
        }
    }
}
