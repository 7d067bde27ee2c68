/*
 * Click handler for the 4:3 crop button, which acts only when pointColor is not already 4. It
 * clears showOverlay, sets pointColor to 4 and refreshes the icons through the static
 * updateCropIcons. If showOverlay is still false after that call, the overlay turns on with
 * cropRatio "4:3"; otherwise the overlay turns off.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.CropperActivitry;

public final class CropRatio4ClickListener implements View.OnClickListener {
    public final CropperActivitry activity;
    public CropRatio4ClickListener(CropperActivitry activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        if (activity.pointColor != 4) {
            activity.showOverlay = false;
            activity.pointColor = 4;
            CropperActivitry.updateCropIcons(activity);
            if (activity.showOverlay) {
                activity.showOverlay = false;
                // In both branches, an iconType of 0 selects the _b drawables and any other value
                // selects the _w ones.
                if (activity.iconType == 0) activity.cropIcon4.setImageResource(DrawableIds.crop4_off_b);
                else activity.cropIcon4.setImageResource(DrawableIds.crop4_off_w);
                activity.cropImageView.setShowCropOverlay(false);
            } else {
                activity.showOverlay = true;
                if (activity.iconType == 0) activity.cropIcon4.setImageResource(DrawableIds.crop4_on_b);
                else activity.cropIcon4.setImageResource(DrawableIds.crop4_on_w);
                activity.cropImageView.setShowCropOverlay(true);
                // 400 by 300 reduces to 4:3, matching the string stored on the next line.
                activity.cropImageView.setAspectRatio(400, 300);
                activity.cropRatio = "4:3";
            }
        }
    }
}
