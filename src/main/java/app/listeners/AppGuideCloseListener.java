/*
 * A click listener that closes the app guide screen it holds with no transition animation.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.AppGuideActivity;

/**
 * AppGuideActivity를 전환 효과 없이 닫는 클릭 리스너.
 */
public final class AppGuideCloseListener implements View.OnClickListener {
    public final AppGuideActivity activity;

    public AppGuideCloseListener(AppGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // Passing 0 for both animations turns off the enter and exit animations for this close.
        activity.overridePendingTransition(0, 0);
    }
}
