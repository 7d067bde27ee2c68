/*
 * Closes FolderItemSelectActivity on click with fade-in and fade-out animations, setting no result
 * for the caller.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;

import kr.co.cysaria.mylog.activity.FolderItemSelectActivity;

public final class TopClickListener6 implements View.OnClickListener {
    public final FolderItemSelectActivity activity;

    public TopClickListener6(FolderItemSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
        // Must follow finish to apply the fade pair to this activity's exit.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
