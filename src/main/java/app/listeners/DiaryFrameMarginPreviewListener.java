package app.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

/**
 * Listener class for the preview area button in the diary frame margin activity.
 * <p>
 * Shows the NumberPicker layout and sets the background colors.
 * The picker value is synced and the margin type is set to 10.
 */
public final class DiaryFrameMarginPreviewListener implements View.OnClickListener {

    private final DiaryFrameMarginActivity activity;

    public DiaryFrameMarginPreviewListener(DiaryFrameMarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final DiaryFrameMarginActivity activity = this.activity;

        activity.numberPickLayout.setVisibility(View.VISIBLE);
        // Borders are reset first, so only the preview frame ends up highlighted.
        activity.applyLayoutBorders();

        // A background that is not a GradientDrawable throws here. The error is ignored and the
        // picker still opens.
        try {
            GradientDrawable previewDrawable =
                    (GradientDrawable) activity.fourRightLayout.getBackground();
            previewDrawable.setStroke(
                    (int) AppUtils.dpToPixel(activity, 2),
                    activity.lineColor
            );
            previewDrawable.setColor(activity.backgroundColor);
        } catch (Exception e) {
            // Ignore background update errors
        }

        // Margin type 10 is seeded from fourRightMargin.
        activity.setPickerValue(activity.fourRightMargin);
        activity.marginType = 10;
    }
}
