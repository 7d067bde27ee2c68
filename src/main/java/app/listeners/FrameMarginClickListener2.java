/*
 * Switches the frame margin screen to editing the left margin. It shows the number picker,
 * reapplies the layout borders and outlines the left value box. It then loads the current left
 * margin into the picker and sets marginType to 2.
 */
package app.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

public final class FrameMarginClickListener2 implements View.OnClickListener {
    public final DiaryFrameMarginActivity activity;

    public FrameMarginClickListener2(DiaryFrameMarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryFrameMarginActivity activity = this.activity;
        activity.numberPickLayout.setVisibility(View.VISIBLE);
        activity.applyLayoutBorders();
        try {
            // The cast assumes a GradientDrawable background; any other background or failure
            // leaves the box unstyled, and the click still carries on.
            GradientDrawable marginGrad = (GradientDrawable) activity.leftValueLayout.getBackground();
            marginGrad.setStroke((int) AppUtils.dpToPixel(activity, 2), activity.lineColor);
            marginGrad.setColor(activity.backgroundColor);
        } catch (Exception ignored) {

        }
        activity.setPickerValue(activity.leftMargin);
        activity.marginType = 2;
    }
}
