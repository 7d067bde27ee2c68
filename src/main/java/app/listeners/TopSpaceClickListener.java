/*
 * Closes the diary option screen with a fade when the empty top area is tapped; no result is set
 * here.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryOptionActivity;

public final class TopSpaceClickListener implements View.OnClickListener {
    public final DiaryOptionActivity activity;

    public TopSpaceClickListener(DiaryOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
