/*
 * Click handler that switches the cropper to free-aspect mode. It selects option 1, refreshes the
 * icons, turns the crop overlay on with the on icon matching iconType, drops any fixed aspect
 * ratio and records FREE.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.CropperActivitry;

public final class CropAspectToggleClickListener implements View.OnClickListener {
    public final CropperActivitry cropperActivity;

    public CropAspectToggleClickListener(CropperActivitry cropperActivity) {
        this.cropperActivity = cropperActivity;
    }

    @Override
    public void onClick(View v) {
        CropperActivitry activity = this.cropperActivity;
        // Acts only when option 1 is not already selected, so a repeated tap does nothing.
        if (activity.pointColor != 1) {
            activity.showOverlay = false;
            activity.pointColor = 1;
            CropperActivitry.updateCropIcons(activity);
            // showOverlay was just set false, so this branch runs only if updateCropIcons set it
            // back to true; then the overlay is hidden and the off icon shown instead.
            if (activity.showOverlay) {
                activity.showOverlay = false;
                if (activity.iconType == 0) {
                    activity.cropIcon1.setImageResource(DrawableIds.crop1_off_b);
                } else {
                    activity.cropIcon1.setImageResource(DrawableIds.crop1_off_w);
                }
                activity.cropImageView.setShowCropOverlay(false);
                return;
            }
            activity.showOverlay = true;
            // iconType 0 picks the _b icon set; any other value picks the _w set.
            if (activity.iconType == 0) {
                activity.cropIcon1.setImageResource(DrawableIds.crop1_on_b);
            } else {
                activity.cropIcon1.setImageResource(DrawableIds.crop1_on_w);
            }
            activity.cropImageView.setShowCropOverlay(true);
            activity.cropImageView.clearAspectRatio();
            activity.cropRatio = "FREE";
        }
    }
}
