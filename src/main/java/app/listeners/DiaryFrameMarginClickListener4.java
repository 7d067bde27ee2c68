/*
 * Handles a tap on the middle-margin label. It shows the number picker, highlights this label's
 * box and loads the stored middle margin into the picker.
 */
package app.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

/**
 * DiaryFrameMarginActivity 중간 여백 라벨 클릭 리스너
 */
public final class DiaryFrameMarginClickListener4 implements View.OnClickListener {
	private final DiaryFrameMarginActivity activity;

	public DiaryFrameMarginClickListener4(DiaryFrameMarginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DiaryFrameMarginActivity activity = this.activity;
		activity.numberPickLayout.setVisibility(View.VISIBLE);
		// All label borders are reset first so only this label ends up highlighted by the stroke
		// below.
		activity.applyLayoutBorders();
		try {
			// If the background is not a GradientDrawable, the cast throws and the highlight is
			// skipped; the picker steps below still run.
			GradientDrawable background = (GradientDrawable) activity.twoCenterLayout.getBackground();
			background.setStroke((int) AppUtils.dpToPixel(activity, 2), activity.lineColor);
			background.setColor(activity.backgroundColor);
		} catch (Exception ignored) {
		}
		activity.setPickerValue(activity.twoCenterMargin);
		// marginType is set to 5 last, after the picker already shows twoCenterMargin.
		activity.marginType = 5;
	}
}
