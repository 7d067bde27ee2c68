/*
 * Click handler that finishes the given DiaryLineOptionActivity and gives its closing a fade-in
 * and fade-out animation.
 */
package app.listeners;

import kr.co.cysaria.mylog.activity.DiaryLineOptionActivity;
import app.res.AnimRes;

public final class CloseWithTransitionClickListener implements android.view.View.OnClickListener {

    public final DiaryLineOptionActivity activity;

    public CloseWithTransitionClickListener(DiaryLineOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.finish(); // 현재 액티비티 종료
        // This comes right after finish so the fade pair replaces the default transition for this
        // close.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
