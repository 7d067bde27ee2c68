/*
 * Starts editing the bottom frame margin. It shows the number picker, reapplies the layout
 * borders, and gives the bottom value box a 2 dp stroke in the line color over the background
 * color. It then loads the current bottom margin into the picker and sets marginType to 4.
 */
package app.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

public final class FrameMarginClickListener3 implements View.OnClickListener {
    public final DiaryFrameMarginActivity activity;

    public FrameMarginClickListener3(DiaryFrameMarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryFrameMarginActivity act = activity;
        act.numberPickLayout.setVisibility(View.VISIBLE);
        act.applyLayoutBorders();
        try {
            // Only a GradientDrawable background can be restyled. Any other background throws, the
            // exception is ignored, and the box keeps its look.
            GradientDrawable marginBottomShape = (GradientDrawable) act.bottomValueLayout.getBackground();
            marginBottomShape.setStroke((int) AppUtils.dpToPixel(act, 2), act.lineColor);
            marginBottomShape.setColor(act.backgroundColor);
        } catch (Exception e) {}
        act.setPickerValue(act.bottomMargin);
        act.marginType = 4;
    }
}
