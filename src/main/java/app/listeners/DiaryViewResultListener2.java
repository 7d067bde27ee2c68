/*
 * Applies an icon choice returned by a launched screen to the diary view. Only RESULT_OK results
 * are handled. A "Cancel" action resets the favorite state to 0 and empties the icon code. Any
 * other action stores the returned icon code and sets it as the favorite icon.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewResultListener2 implements ActivityResultCallback<ActivityResult> {
    public final DiaryViewActivity activity;
    public DiaryViewResultListener2(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        DiaryViewActivity diaryViewActivity = activity;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            String action = intent.getStringExtra("action");
            String iconCodeTmp = intent.getStringExtra("icon");
            String iconNameTmp = intent.getStringExtra("iconName");
            if (AppUtils.nvl(action).equals("Cancel")) {
                diaryViewActivity.favoriteState = 0;
                diaryViewActivity.iconCode = "";
            } else {
                // The stored code is the nvl of the icon extra, while the raw value, which may be
                // null, goes to setFavoriteIcon.
                diaryViewActivity.iconCode = AppUtils.nvl(iconCodeTmp);
                diaryViewActivity.setFavoriteIcon(iconCodeTmp);
            }
        }
    }
}
