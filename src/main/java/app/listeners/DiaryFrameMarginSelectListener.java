package app.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

/**
 * Listener class for the four-center margin button in the diary frame margin activity.
 * <p>
 * Shows the NumberPicker layout for margin value adjustment.
 * The center cells drawable background is updated with the current border and
 * background colors if available.
 * The four-center margin picker value is set and the margin type is set to 9.
 */
public final class DiaryFrameMarginSelectListener implements View.OnClickListener {

    private final DiaryFrameMarginActivity activity;

    public DiaryFrameMarginSelectListener(DiaryFrameMarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final DiaryFrameMarginActivity activity = this.activity;

        activity.numberPickLayout.setVisibility(View.VISIBLE);
        // Borders are reset first, so only the center cells end up highlighted after the restyle
        // below.
        activity.applyLayoutBorders();

        // The cast fails if the background is not a GradientDrawable. The error is swallowed so
        // the picker still opens.
        try {
            GradientDrawable centerCellsLayoutDrawable =
                    (GradientDrawable) activity.fourCenterLayout.getBackground();
            centerCellsLayoutDrawable.setStroke(
                    (int) AppUtils.dpToPixel(activity, 2),
                    activity.lineColor
            );
            centerCellsLayoutDrawable.setColor(activity.backgroundColor);
        } catch (Exception e) {
            // Ignore background update errors
        }

        // The picker shows the stored four-center margin, and marginType 9 tells later picker
        // changes which margin to write.
        activity.setPickerValue(activity.fourCenterMargin);
        activity.marginType = 9;
    }
}
