/*
 * Closes the diary line option screen with a fade instead of the default transition.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryLineOptionActivity;
import app.res.AnimRes;

public final class DiaryLineOptionCloseListener implements View.OnClickListener {

    public final DiaryLineOptionActivity activity;

    public DiaryLineOptionCloseListener(DiaryLineOptionActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.finish();
        // The transition override comes right after finish so it applies to this closing.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
