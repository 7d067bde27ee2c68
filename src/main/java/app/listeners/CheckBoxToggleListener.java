/*
 * Click listener that flips the activity's extraFlag and swaps the all-check icon to match. The on
 * image is used when the flag becomes true and the off image when it becomes false.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

// =============================================================================
// 7. System / UI Listeners
// =============================================================================

/** 체크박스 토글 리스너 — 체크박스 활성/비활성 시 아이콘 변경. */
public final class CheckBoxToggleListener implements View.OnClickListener {

    public final DiaryFrameMarginActivity activity;

    public CheckBoxToggleListener(DiaryFrameMarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.extraFlag) {
            activity.extraFlag = false;
            // iconType 0 selects the _b drawable and any other value selects the _w drawable, and
            // both branches follow this rule.
            if (activity.iconType == 0) {
                activity.allCheckIcon.setImageResource(DrawableIds.check_box_off_b);
            } else {
                activity.allCheckIcon.setImageResource(DrawableIds.check_box_off_w);
            }
        } else {
            activity.extraFlag = true;
            if (activity.iconType == 0) {
                activity.allCheckIcon.setImageResource(DrawableIds.check_box_on_b);
            } else {
                activity.allCheckIcon.setImageResource(DrawableIds.check_box_on_w);
            }
        }
    }
}
