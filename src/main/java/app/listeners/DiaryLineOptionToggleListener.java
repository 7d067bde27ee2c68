package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.DiaryLineOptionActivity;

/**
 * Listener class for the line option toggle layout in the diary line option activity.
 * <p>
 * Toggles the main line option on/off.
 * Icon changes between check on (b/w) and check off (b/w) based on icon type.
 * Calls showLineStyle() to update the preview panel.
 */
public final class DiaryLineOptionToggleListener implements View.OnClickListener {

    private final DiaryLineOptionActivity activity;

    public DiaryLineOptionToggleListener(DiaryLineOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final DiaryLineOptionActivity activity = this.activity;
        // Any value of 1 or more counts as on. Turning off stores 0 and turning on stores exactly
        // 1.
        if (activity.leftSet >= 1) {
            activity.leftSet = 0;

            // Only icon types 0 and 1 have icons. Any other type keeps the current image while the
            // state still flips.
            if (activity.iconType == 0) {
                activity.lineLeftIcon.setImageResource(DrawableIds.sch_check_off_b);
            } else if (activity.iconType == 1) {
                activity.lineLeftIcon.setImageResource(DrawableIds.sch_check_off_w);
            }

            DiaryLineOptionActivity.selectNone(activity);
        } else {
            activity.leftSet = 1;

            if (activity.iconType == 0) {
                activity.lineLeftIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else if (activity.iconType == 1) {
                activity.lineLeftIcon.setImageResource(DrawableIds.sch_check_on_w);
            }

            DiaryLineOptionActivity.selectLineOne(activity);
        }
        // Runs on both branches so the preview always matches the new state.
        activity.showLineStyle();
    }
}
