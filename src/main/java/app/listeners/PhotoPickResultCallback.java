package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.FolderEditActivity;

/**
 * Handles the image picker result for folder editing. On RESULT_OK it appends a file name to
 * tempPhotos and redraws the folder image.
 */
public final class PhotoPickResultCallback implements ActivityResultCallback<ActivityResult> {
    public final FolderEditActivity activity;

    public PhotoPickResultCallback(FolderEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled pick leaves imagePath, tempPhotos and the shown image unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            String imagePath = intent.getStringExtra("imagePath");
            // An empty or missing imagePath keeps the previous imagePath.
            if (!AppUtils.nvl(imagePath).equals("")) {
                activity.imagePath = AppUtils.getFileName(imagePath);
            }
            // Appended whether or not imagePath changed above.
            activity.tempPhotos.add(activity.imagePath);
            activity.loadFolderImage();
        }
    }
}
