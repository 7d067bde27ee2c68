/*
 * Selects the 8th crop ratio: unless it is already chosen, marks pointColor 8, refreshes the crop
 * icons, then either hides the overlay or shows it with an 860 by 540 aspect ratio.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.CropperActivitry;

public final class Crop8RatioClickListener implements View.OnClickListener {
    private final CropperActivitry activity;

    public Crop8RatioClickListener(CropperActivitry a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        // Clicking the ratio already chosen does nothing.
        if (activity.pointColor != 8) {
            activity.showOverlay = false;
            activity.pointColor = 8;
            CropperActivitry.updateCropIcons(activity);
            // Which branch runs depends on showOverlay after updateCropIcons, which may change it.
            if (activity.showOverlay) {
                activity.showOverlay = false;
                // iconType 0 picks the _b icons, any other value the _w icons.
                if (activity.iconType == 0) {
                    activity.cropIcon8.setImageResource(DrawableIds.crop8_off_b);
                } else {
                    activity.cropIcon8.setImageResource(DrawableIds.crop8_off_w);
                }
                activity.cropImageView.setShowCropOverlay(false);
            } else {
                activity.showOverlay = true;
                if (activity.iconType == 0) {
                    activity.cropIcon8.setImageResource(DrawableIds.crop8_on_b);
                } else {
                    activity.cropIcon8.setImageResource(DrawableIds.crop8_on_w);
                }
                activity.cropImageView.setShowCropOverlay(true);
                activity.cropImageView.setAspectRatio(860, 540);
                // cropRatio keeps the label "1.58:1" for the 860 by 540 setting.
                activity.cropRatio = "1.58:1";
            }
        }
    }
}
