/*
 * Close button handler for the notice screen: finishes it and swaps in the fade in and fade out
 * transition.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.NoticeActivity;

public final class NoticeCloseClickListener2 implements View.OnClickListener {
    public final NoticeActivity activity;

    public NoticeCloseClickListener2(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // Called after finish to override the exit animation.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
