/*
 * Selects the 3:4 crop ratio on the cropper screen. Unless choice 6 is already active, it marks
 * choice 6 and lets the activity refresh every crop icon. It then lights icon 6 and sets the crop
 * overlay to a 300:400 aspect ratio.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;

import kr.co.cysaria.mylog.activity.CropperActivitry;

public final class CropRatio34Listener implements View.OnClickListener {
    public final CropperActivitry activity;

    public CropRatio34Listener(CropperActivitry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Tapping the choice that is already active does nothing, so repeated taps leave the crop
        // frame as it is.
        if (activity.pointColor != 6) {
            activity.showOverlay = false;
            activity.pointColor = 6;
            CropperActivitry.updateCropIcons(activity);
            // showOverlay was cleared just above, so the "on" branch runs unless updateCropIcons
            // sets it back to true.
            if (activity.showOverlay) {
                activity.showOverlay = false;
                if (activity.iconType == 0) {
                    activity.cropIcon6.setImageResource(DrawableIds.crop6_off_b);
                } else {
                    activity.cropIcon6.setImageResource(DrawableIds.crop6_off_w);
                }
                activity.cropImageView.setShowCropOverlay(false);
            } else {
                activity.showOverlay = true;
                if (activity.iconType == 0) {
                    activity.cropIcon6.setImageResource(DrawableIds.crop6_on_b);
                } else {
                    activity.cropIcon6.setImageResource(DrawableIds.crop6_on_w);
                }
                activity.cropImageView.setShowCropOverlay(true);
                // 300:400 reduces to 3:4, which is also recorded as text in cropRatio for later
                // use.
                activity.cropImageView.setAspectRatio(300, 400);
                activity.cropRatio = "3:4";
            }
        }
    }
}
