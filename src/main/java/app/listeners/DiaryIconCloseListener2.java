/*
 * Click listener that closes the diary icon screen by finishing the activity and then applying a
 * fade transition, set right after finish() so it applies to this exit.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryIconActivity;

public final class DiaryIconCloseListener2 implements View.OnClickListener {
    public final DiaryIconActivity activity;

    public DiaryIconCloseListener2(DiaryIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        this.activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
