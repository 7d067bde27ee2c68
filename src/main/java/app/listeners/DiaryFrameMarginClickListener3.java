/*
 * Selects the right margin for editing on the frame-margin screen. It shows the number picker,
 * highlights the right value box, loads the current right margin and records which margin the
 * picker now edits.
 */
package app.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

public final class DiaryFrameMarginClickListener3 implements View.OnClickListener {
    public final DiaryFrameMarginActivity activity;
    public DiaryFrameMarginClickListener3(DiaryFrameMarginActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
                        activity.numberPickLayout.setVisibility(View.VISIBLE);
                        // applyLayoutBorders runs before the right box is restyled, so the stroke
                        // set below is applied last.
                        activity.applyLayoutBorders();

                        // A 2 dp stroke in lineColor marks the selected box. If the background is
                        // not a GradientDrawable, the cast fails and this styling is skipped.
                        try {
                            GradientDrawable gradientDrawable = (GradientDrawable) activity.rightValueLayout.getBackground();
                            gradientDrawable.setStroke((int) AppUtils.dpToPixel(activity, 2), activity.lineColor);
                            gradientDrawable.setColor(activity.backgroundColor);
                        } catch (Exception ignored) {
                        }

                        activity.setPickerValue(activity.rightMargin);
                        // marginType 3 records that picker changes belong to the right margin.
                        activity.marginType = 3;
    }
}
