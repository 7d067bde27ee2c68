/*
 * A click listener that closes the diary frame margin screen it holds with a fade animation.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryFrameMarginActivity;

/**
 * DiaryFrameMarginActivity를 페이드 효과와 함께 닫는 클릭 리스너.
 */
public final class ActivityFinishClickListener implements View.OnClickListener {
    public final DiaryFrameMarginActivity activity;

    public ActivityFinishClickListener(DiaryFrameMarginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // Called after finish so the fade-in and fade-out animations replace the default
        // transition for this close.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
