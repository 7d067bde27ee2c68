/*
 * Closes the diary option screen on click and replaces the default exit animation with a fade.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryOptionActivity;

/**
 * Closes the diary option screen with a fade transition.
 */
public final class CloseClickListener4 implements View.OnClickListener {
    public final DiaryOptionActivity activity;

    public CloseClickListener4(DiaryOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // This runs right after finish(), so the fade pair applies to this screen's exit
        // transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
