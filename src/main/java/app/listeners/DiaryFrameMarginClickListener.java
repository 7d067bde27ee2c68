/*
 * Handles a tap on the three-right margin box in DiaryFrameMarginActivity. It shows the number
 * picker and restyles the box with a 2dp lineColor stroke and a backgroundColor fill. It then
 * loads threeRightMargin into the picker and sets marginType to 7.
 */
package app.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

// DiaryFrameMarginActivity 의 여백 박스 탭 시 해당 여백 번호 피커를 보여주는 리스너.
public final class DiaryFrameMarginClickListener implements View.OnClickListener {

    public final DiaryFrameMarginActivity activity;

    public DiaryFrameMarginClickListener(DiaryFrameMarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DiaryFrameMarginActivity act = activity;
        act.numberPickLayout.setVisibility(View.VISIBLE);
        act.applyLayoutBorders();

        try {
            // If the background is not a GradientDrawable, the cast throws. The exception is
            // swallowed and picker setup continues.
            GradientDrawable shape = (GradientDrawable) act.threeRightLayout.getBackground();
            shape.setStroke((int) AppUtils.dpToPixel(act, 2), act.lineColor);
            shape.setColor(act.backgroundColor);
        } catch (Exception e) { }

        // The styling above runs after applyLayoutBorders, so it is the last style applied to this
        // box.
        act.setPickerValue(act.threeRightMargin);
        act.marginType = 7;
    }
}
