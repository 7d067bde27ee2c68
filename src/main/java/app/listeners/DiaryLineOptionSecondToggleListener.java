/*
 * Flips activity.topSet between off and on on each click, swaps lineTopIcon to the matching check
 * image in the black or white set chosen by iconType, then calls selectNone or selectLineOne and
 * redraws with showLineStyle.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.DiaryLineOptionActivity;

/**
 * Listener class for the second toggle layout in the diary line option activity.
 * Toggles the top line option on/off.
 */
public final class DiaryLineOptionSecondToggleListener implements View.OnClickListener {

    private final DiaryLineOptionActivity activity;

    public DiaryLineOptionSecondToggleListener(DiaryLineOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final DiaryLineOptionActivity activity = this.activity;
        // Any value of 1 or more counts as on, so a topSet of 2 also turns off to 0.
        if (activity.topSet >= 1) {
            activity.topSet = 0;

            // An iconType other than 0 or 1 leaves the icon as it is while the state still flips.
            if (activity.iconType == 0) {
                activity.lineTopIcon.setImageResource(DrawableIds.sch_check_off_b);
            } else if (activity.iconType == 1) {
                activity.lineTopIcon.setImageResource(DrawableIds.sch_check_off_w);
            }

            DiaryLineOptionActivity.selectNone(activity);
        } else {
            activity.topSet = 1;

            if (activity.iconType == 0) {
                activity.lineTopIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else if (activity.iconType == 1) {
                activity.lineTopIcon.setImageResource(DrawableIds.sch_check_on_w);
            }

            DiaryLineOptionActivity.selectLineOne(activity);
        }
        activity.showLineStyle();
    }
}
