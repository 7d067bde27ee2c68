/*
 * Close button handler for the frame margin screen that finishes the activity and fades it out.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

public final class FrameMarginCloseClickListener implements View.OnClickListener {
    public final DiaryFrameMarginActivity activity;

    public FrameMarginCloseClickListener(DiaryFrameMarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // Set right after finish so the fade replaces the default exit animation.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
