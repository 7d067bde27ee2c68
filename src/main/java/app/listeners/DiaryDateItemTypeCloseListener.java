/*
 * Close handler for the diary date item type screen that behaves the same as its cancel button: it
 * finishes the activity with no result and replaces the default exit transition with a fade pair.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryDateItemTypeActivity;

public final class DiaryDateItemTypeCloseListener implements View.OnClickListener {
    public final DiaryDateItemTypeActivity activity;

    public DiaryDateItemTypeCloseListener(DiaryDateItemTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity a = activity;
        a.finish();
        a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
