/*
 * Cancel handler for the diary date item type screen. It finishes the activity without setting a
 * result and then requests fade animations, which only take effect when requested right after
 * finish().
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryDateItemTypeActivity;

public final class DiaryDateItemCancelListener implements View.OnClickListener {
    public final DiaryDateItemTypeActivity activity;

    public DiaryDateItemCancelListener(DiaryDateItemTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity a = activity;
        a.finish();
        a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
