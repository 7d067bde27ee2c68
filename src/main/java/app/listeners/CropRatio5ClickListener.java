/*
 * Click handler for the 16:9 crop button, which acts only when pointColor is not already 5. It
 * clears showOverlay, sets pointColor to 5 and refreshes the icons through the static
 * updateCropIcons. If showOverlay is still false after that call, the overlay turns on with
 * cropRatio "16:9"; otherwise the overlay turns off.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.CropperActivitry;

public final class CropRatio5ClickListener implements View.OnClickListener {
    public final CropperActivitry activity;
    public CropRatio5ClickListener(CropperActivitry activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        if (activity.pointColor != 5) {
            activity.showOverlay = false;
            activity.pointColor = 5;
            CropperActivitry.updateCropIcons(activity);
            if (activity.showOverlay) {
                activity.showOverlay = false;
                // In both branches, an iconType of 0 selects the _b drawables and any other value
                // selects the _w ones.
                if (activity.iconType == 0) activity.cropIcon5.setImageResource(DrawableIds.crop5_off_b);
                else activity.cropIcon5.setImageResource(DrawableIds.crop5_off_w);
                activity.cropImageView.setShowCropOverlay(false);
            } else {
                activity.showOverlay = true;
                if (activity.iconType == 0) activity.cropIcon5.setImageResource(DrawableIds.crop5_on_b);
                else activity.cropIcon5.setImageResource(DrawableIds.crop5_on_w);
                activity.cropImageView.setShowCropOverlay(true);
                // 1600 by 900 reduces to 16:9, matching the string stored on the next line.
                activity.cropImageView.setAspectRatio(1600, 900);
                activity.cropRatio = "16:9";
            }
        }
    }
}
