/*
 * Click listener that closes the diary frame type screen and uses a fade instead of the default
 * exit animation.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;

import kr.co.cysaria.mylog.activity.DiaryFrameTypeActivity;

public final class DiaryFrameTypeCloseListener implements View.OnClickListener {
    public final DiaryFrameTypeActivity activity;
    public DiaryFrameTypeCloseListener(DiaryFrameTypeActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        // overridePendingTransition must follow finish() to apply to this exit.
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
