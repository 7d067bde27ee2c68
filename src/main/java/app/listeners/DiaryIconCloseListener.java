/*
 * Close handler for the diary icon screen that finishes it with no result and requests a fade
 * in/out pair in place of the default exit animation.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryIconActivity;

public final class DiaryIconCloseListener implements View.OnClickListener {
    public final DiaryIconActivity activity;

    public DiaryIconCloseListener(DiaryIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity a = activity;
        a.finish();
        a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
