/*
 * A click listener that finishes the restore screen it holds, with no change to the transition
 * animation.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.RestoreActivity;

/**
 * RestoreActivity를 닫는 클릭 리스너.
 */
public final class RestoreCloseListener implements View.OnClickListener {
    public final RestoreActivity activity;

    public RestoreCloseListener(RestoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
