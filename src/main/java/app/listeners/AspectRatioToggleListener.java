/*
 * Click handler for a crop screen's aspect-ratio button. It marks the activity's selected option
 * as 2, refreshes the crop icons, then either hides the crop overlay or shows it locked to the
 * ratio given at construction. Nothing happens when option 2 is already selected.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.CropperActivitry;

public final class AspectRatioToggleListener implements View.OnClickListener {

    private final CropperActivitry activity;
    private final int aspectX;
    private final int aspectY;

    public AspectRatioToggleListener(CropperActivitry activity, int aspectX, int aspectY) {
        this.activity = activity;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void onClick(final View v) {
        CropperActivitry selectCropBox3 = activity;
        // pointColor 2 marks this button as the current choice, so repeated clicks return here
        // without changing anything.
        if (selectCropBox3.pointColor == 2) {
            return;
        }

        selectCropBox3.showOverlay = false;
        selectCropBox3.pointColor = 2;
        CropperActivitry.updateCropIcons(selectCropBox3);

        // The branch depends on showOverlay as updateCropIcons leaves it, after it was reset to
        // false above.
        if (selectCropBox3.showOverlay) {
            selectCropBox3.showOverlay = false;
            if (selectCropBox3.iconType == 0) {
                selectCropBox3.cropIcon2.setImageResource(DrawableIds.crop2_off_b);
            } else {
                selectCropBox3.cropIcon2.setImageResource(DrawableIds.crop2_off_w);
            }
            selectCropBox3.cropImageView.setShowCropOverlay(false);
        } else {
            selectCropBox3.showOverlay = true;
            if (selectCropBox3.iconType == 0) {
                selectCropBox3.cropIcon2.setImageResource(DrawableIds.crop2_on_b);
            } else {
                selectCropBox3.cropIcon2.setImageResource(DrawableIds.crop2_on_w);
            }
            selectCropBox3.cropImageView.setShowCropOverlay(true);

            // A zero or negative side frees the crop box. For example, 0 by 0 clears the ratio,
            // while 4 by 3 locks it to 4:3.
            if (aspectX <= 0 || aspectY <= 0) {
                selectCropBox3.cropImageView.clearAspectRatio();
            } else {
                selectCropBox3.cropImageView.setAspectRatio(aspectX, aspectY);
            }

            // Records FIT as the activity's chosen ratio label whenever the overlay is shown.
            selectCropBox3.cropRatio = "FIT";
        }
    }

}
