/*
 * Selects the three-left margin for editing. It shows the number picker, reapplies the layout
 * borders, outlines this box in the line color, loads the box's current margin into the picker and
 * records margin type 6.
 */
package app.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

// threeLeftLayout 강조 후 해당 여백 값을 선택기에 표시
public final class FrameMarginClickListener4 implements View.OnClickListener {
    public final DiaryFrameMarginActivity activity;
    public FrameMarginClickListener4(DiaryFrameMarginActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.numberPickLayout.setVisibility(View.VISIBLE);

        // The highlight below is set after applyLayoutBorders, so it goes on top of whatever that
        // call draws.
        activity.applyLayoutBorders();

        GradientDrawable bg6;
        // If the background is not a GradientDrawable, the cast throws and only the highlight is
        // skipped. The picker value and margin type are still set.
        try {
            bg6 = (GradientDrawable) activity.threeLeftLayout.getBackground();
            bg6.setStroke((int) AppUtils.dpToPixel(activity, 2), activity.lineColor);
            bg6.setColor(activity.backgroundColor);
        } catch (Exception ignore) { }

        activity.setPickerValue(activity.threeLeftMargin);
        activity.marginType = 6;
    }
}
