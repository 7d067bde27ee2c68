/*
 * Switches the crop screen to ratio option 9 when it isn't already selected: it records 9 in
 * pointColor, lets updateCropIcons refresh the icons, then turns the crop overlay off or on and
 * picks the black or white icon 9 depending on iconType.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.CropperActivitry;

/** 9번 비율(540:860) 버튼 클릭 시 크롭 영역을 변경하는 클릭 리스너입니다. */
public final class CropRatio9ClickListener implements View.OnClickListener {

    public final CropperActivitry activity;

    public CropRatio9ClickListener(CropperActivitry activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CropperActivitry context = activity;
        // Clicking the option that is already selected does nothing, so the overlay state stays as
        // it is.
        if (context.pointColor != 9) {
            // showOverlay is cleared before updateCropIcons runs, and the branch below reads it
            // afterwards to decide whether the overlay goes off or on.
            context.showOverlay = false;
            context.pointColor = 9;
            CropperActivitry.updateCropIcons(context);
            if (context.showOverlay) {
                context.showOverlay = false;
                // 크롭영역 비활성화
                if (context.iconType == 0) {
                    context.cropIcon9.setImageResource(DrawableIds.crop9_off_b);
                } else {
                    context.cropIcon9.setImageResource(DrawableIds.crop9_off_w);
                }
                context.cropImageView.setShowCropOverlay(false);
            } else {
                context.showOverlay = true;
                // 크롭영역 활성화
                if (context.iconType == 0) {
                    context.cropIcon9.setImageResource(DrawableIds.crop9_on_b);
                } else {
                    context.cropIcon9.setImageResource(DrawableIds.crop9_on_w);
                }
                context.cropImageView.setShowCropOverlay(true);
                context.cropImageView.setAspectRatio(540, 860);
                // cropRatio keeps the ratio as a text label next to the numeric aspect set just
                // above.
                context.cropRatio = "1:1.58";
            }
        }
    }
}
