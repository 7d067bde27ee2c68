/*
 * Click listener that finishes the diary content frame screen and replaces its exit animation with
 * a fade.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;

import kr.co.cysaria.mylog.activity.DiaryContentFrameActivity;

public final class DiaryContentCloseListener implements View.OnClickListener {
    public final DiaryContentFrameActivity activity;
    public DiaryContentCloseListener(DiaryContentFrameActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // The fade is set right after finish() so that it takes effect for this closing
        // transition.
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
