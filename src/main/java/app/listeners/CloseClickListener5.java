/*
 * Click listener that finishes the folder item selection screen and swaps the default exit
 * animation for a fade.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;

import kr.co.cysaria.mylog.activity.FolderItemSelectActivity;

public final class CloseClickListener5 implements View.OnClickListener {
    public final FolderItemSelectActivity activity;
    public CloseClickListener5(FolderItemSelectActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        activity.finish();
        // The transition is overridden right after finish() so that it applies to this exit.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
