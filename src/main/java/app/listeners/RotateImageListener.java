/*
 * Rotates the cropper's image by 90 degrees on each click, so four clicks bring it back to where
 * it started.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CropperActivitry;

public final class RotateImageListener implements View.OnClickListener {

    public final CropperActivitry activity;

    public RotateImageListener(CropperActivitry activityRef) {
        activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        activity.cropImageView.rotateImage(90);
    }
}
