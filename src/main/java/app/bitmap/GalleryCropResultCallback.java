package app.bitmap;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kr.co.cysaria.mylog.gallery.GalleryActivity;

/**
 * The cropped photo goes back to the gallery's caller as imagePath, with isSticker, and the
 * gallery closes. A cancelled crop leaves the gallery open.
 */
public final class GalleryCropResultCallback implements ActivityResultCallback<ActivityResult> {
    public final GalleryActivity activity;

    public GalleryCropResultCallback(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any result other than RESULT_OK, such as backing out of the cropper, keeps the gallery
        // open.
        if (result.getResultCode() != Activity.RESULT_OK) return;
        Intent intent = new Intent();
        intent.putExtra("isSticker", activity.isSticker);
        // On RESULT_OK the result's data intent must be present. A null intent throws here.
        intent.putExtra("imagePath", result.getData().getStringExtra("imagePath"));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
