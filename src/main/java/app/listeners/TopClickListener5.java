/*
 * Closes the diary option screen on click with a fade in and fade out transition.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryOptionActivity;
import app.res.AnimRes;

public final class TopClickListener5 implements View.OnClickListener {

    public final DiaryOptionActivity activity;

    public TopClickListener5(DiaryOptionActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        Activity ctx = activity;
        ctx.finish();
        // overridePendingTransition is called right after finish so that the closing transition
        // uses these fades.
        ctx.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
