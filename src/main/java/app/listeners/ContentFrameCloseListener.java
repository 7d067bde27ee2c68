/*
 * Closes DiaryContentFrameActivity on click, using fade-in and fade-out animations in place of the
 * default transition.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;

import kr.co.cysaria.mylog.activity.DiaryContentFrameActivity;

public final class ContentFrameCloseListener implements View.OnClickListener {
    public final DiaryContentFrameActivity activity;

    public ContentFrameCloseListener(DiaryContentFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
        // Must follow finish to apply the fade pair to this activity's exit.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
