/*
 * Puts the cropper into square mode when the third crop option is chosen. Choosing it again while
 * pointColor is already 3 does nothing.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.CropperActivitry;

public final class CropperAspectRatioClickListener implements View.OnClickListener {
    public final CropperActivitry activity;

    public CropperAspectRatioClickListener(CropperActivitry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropperActivitry a = activity; {
            if(a.pointColor != 3) {
                // showOverlay is cleared before it is tested, so unless updateCropIcons sets it
                // again, the else branch runs. The overlay is turned on, and cropIcon3 shows its
                // "on" image: the _b drawable for iconType 0 and the _w drawable for any other
                // value. The aspect ratio is fixed at 100:100 and recorded as "1:1".
                a.showOverlay = false;

                a.pointColor = 3;

                CropperActivitry.updateCropIcons(a);

                if(a.showOverlay) {
                    a.showOverlay = false;
                    if(a.iconType==0)
                        a.cropIcon3.setImageResource(DrawableIds.crop3_off_b);
                    else
                        a.cropIcon3.setImageResource(DrawableIds.crop3_off_w);
                    a.cropImageView.setShowCropOverlay(false);
                } else {
                    a.showOverlay = true;
                    if(a.iconType==0)
                        a.cropIcon3.setImageResource(DrawableIds.crop3_on_b);
                    else
                        a.cropIcon3.setImageResource(DrawableIds.crop3_on_w);
                    a.cropImageView.setShowCropOverlay(true);
                    a.cropImageView.setAspectRatio(100, 100);
                    a.cropRatio = "1:1";
                }
            }
        }
    }
}
