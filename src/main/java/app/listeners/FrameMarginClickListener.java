/*
 * Click handler for the top margin value: shows the number picker, highlights the top value box
 * and loads the top margin into the picker.
 */
package app.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

public final class FrameMarginClickListener implements View.OnClickListener {
    public final DiaryFrameMarginActivity activity;

    public FrameMarginClickListener(DiaryFrameMarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.numberPickLayout.setVisibility(View.VISIBLE);
        // Runs before the top box is restyled, so the 2dp lineColor stroke set below is the last
        // style applied to that box.
        activity.applyLayoutBorders();

        try {
            GradientDrawable drawable = (GradientDrawable) activity.topValueLayout.getBackground();
            drawable.setStroke((int) AppUtils.dpToPixel(activity, 2), activity.lineColor);
            drawable.setColor(activity.backgroundColor);
        } catch (Exception ignored) {
        }

        activity.setPickerValue(activity.topMargin);
        // marginType 1 goes with the topMargin value loaded into the picker just above.
        activity.marginType = 1;
    }
}
