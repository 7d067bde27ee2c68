/*
 * Click listener that closes DiaryCheckIconActivity and replaces the default exit animation with a
 * fade-in/fade-out pair.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryCheckIconActivity;

public final class CheckIconCloseClickListener implements View.OnClickListener {
    public final DiaryCheckIconActivity activity;

    public CheckIconCloseClickListener(DiaryCheckIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        // overridePendingTransition is called right after finish so that the fade applies to this
        // closing transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
