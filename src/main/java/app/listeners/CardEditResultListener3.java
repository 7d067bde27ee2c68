/*
 * Handles the result of an image-picking activity: on an OK result with a non-empty imageName
 * extra, that name becomes the activity's captureName, is recorded in createdPhotoNames, and the
 * cropper is launched.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.CardEditActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity Result 처리 - 선택한 이미지
 */
public final class CardEditResultListener3 implements ActivityResultCallback<ActivityResult> {
    public final CardEditActivity activity;

    public CardEditResultListener3(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Cancelled or failed results are ignored, leaving captureName and the unsaved flag
        // untouched.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        data.getBooleanExtra("isSticker", false);

        String imageName = data.getStringExtra("imageName");
        // A missing or empty name counts as no selection: nothing is recorded, the cropper does
        // not open and no unsaved change is flagged.
        if (!AppUtils.nvl(imageName).equals("")) {
            String fileName = AppUtils.nvl(imageName);
            activity.captureName = fileName;
            activity.createdPhotoNames.add(activity.captureName);
            CardEditActivity.launchCropper(activity);

            activity.hasUnsavedChanges = true;
        }
    }
}
