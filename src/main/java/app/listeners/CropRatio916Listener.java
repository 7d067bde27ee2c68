/*
 * Selects the 9:16 crop ratio. Nothing happens if pointColor is already 7; otherwise it stores 7,
 * clears showOverlay and refreshes icons with updateCropIcons, then sets overlay, icon and ratio.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;

import kr.co.cysaria.mylog.activity.CropperActivitry;

public final class CropRatio916Listener implements View.OnClickListener {
    public final CropperActivitry activity;

    public CropRatio916Listener(CropperActivitry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CropperActivitry activity = this.activity;
        if (activity.pointColor != 7) {
            activity.showOverlay = false;
            activity.pointColor = 7;
            CropperActivitry.updateCropIcons(activity);
            // If updateCropIcons left showOverlay true, the overlay is switched off and the ratio
            // is left unchanged.
            if (activity.showOverlay) {
                activity.showOverlay = false;
                // An iconType of 0 picks the _b drawable variants; any other value picks the _w
                // variants.
                if (activity.iconType == 0) {
                    activity.cropIcon7.setImageResource(DrawableIds.crop7_off_b);
                } else {
                    activity.cropIcon7.setImageResource(DrawableIds.crop7_off_w);
                }
                activity.cropImageView.setShowCropOverlay(activity.showOverlay);
                return;
            }
            activity.showOverlay = true;
            if (activity.iconType == 0) {
                activity.cropIcon7.setImageResource(DrawableIds.crop7_on_b);
            } else {
                activity.cropIcon7.setImageResource(DrawableIds.crop7_on_w);
            }
            activity.cropImageView.setShowCropOverlay(activity.showOverlay);
            // 900:1600 reduces by 100 to 9:16, the label stored in cropRatio.
            activity.cropImageView.setAspectRatio(900, 1600);
            activity.cropRatio = "9:16";
        }
    }
}
