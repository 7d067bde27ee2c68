/*
 * Toggles the bottom-line option: a positive bottomSet switches it to 0 with the "off" check image
 * and no line selected, otherwise to 1 with the "on" image and the first line style, then redraws
 * the line preview.
 */
package app.listeners;

import android.view.View;

import app.res.DrawableIds;
import kr.co.cysaria.mylog.activity.DiaryLineOptionActivity;

public final class DiaryLineToggleClickListener implements View.OnClickListener {
    public final DiaryLineOptionActivity activity;

    public DiaryLineToggleClickListener(DiaryLineOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(activity.bottomSet > 0 ) {
            activity.bottomSet = 0;

            // iconType 0 and 1 pick the _b and _w image sets; any other value leaves the image as
            // it was.
            if(activity.iconType == 0) {
                activity.lineBottomIcon.setImageResource(DrawableIds.sch_check_off_b);
            } else if(activity.iconType == 1) {
                activity.lineBottomIcon.setImageResource(DrawableIds.sch_check_off_w);
            }

            DiaryLineOptionActivity.selectNone(activity);
        } else {
            activity.bottomSet = 1;

            if(activity.iconType == 0) {
                activity.lineBottomIcon.setImageResource(DrawableIds.sch_check_on_b);
            } else if(activity.iconType == 1) {
                activity.lineBottomIcon.setImageResource(DrawableIds.sch_check_on_w);
            }

            DiaryLineOptionActivity.selectLineOne(activity);
        }

        // The redraw runs on both branches, after bottomSet has been updated.
        activity.showLineStyle();
    }
}
