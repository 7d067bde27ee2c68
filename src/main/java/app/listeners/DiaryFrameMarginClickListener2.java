/*
 * Selects the fourth frame's left margin for editing. It shows the number picker and reapplies the
 * layout borders. It then outlines the left box with a 2 dp line-color stroke, loads
 * fourLeftMargin into the picker and sets marginType to 8.
 */
package app.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

public final class DiaryFrameMarginClickListener2
        implements View.OnClickListener {

    public final DiaryFrameMarginActivity activity;

    public DiaryFrameMarginClickListener2(DiaryFrameMarginActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        final DiaryFrameMarginActivity activity = this.activity;
        activity.numberPickLayout.setVisibility(View.VISIBLE);
        activity.applyLayoutBorders();
        // If the box background is not a GradientDrawable, the cast throws and the box keeps its
        // look, but the picker value and margin type are still set.
        try {
            GradientDrawable background = (GradientDrawable) activity.fourLeftLayout.getBackground();
            background.setStroke((int) AppUtils.dpToPixel(activity, 2), activity.lineColor);
            background.setColor(activity.backgroundColor);
        } catch (Exception e) {
        }
        activity.setPickerValue(activity.fourLeftMargin);
        activity.marginType = 8;
    }
}
