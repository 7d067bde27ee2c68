/*
 * One-shot layout listener that records the heights of the top and bottom menu layouts on the main
 * activity after layout. It then posts a StatusBarHeightRunnable on the main handler with a 100 ms
 * delay.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import kr.co.cysaria.mylog.activity.MainActivity;

// =============================================
// Layout Listeners
// =============================================

/** 상단/하단 메뉴 높이를 측정한 뒤 상태바 높이 처리를 예약한다. */
public final class MainLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MainActivity activity;
    public MainLayoutListener(MainActivity activity) { this.activity = activity; }

    @Override public void onGlobalLayout() {
        // Removing itself first stops later layout passes from measuring and posting again.
        activity.topHeightLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.topMenuHeight    = activity.topHeightLayout.getHeight();
        activity.bottomMenuHeight = activity.bottomHeightLayout.getHeight();
        try {
            activity.mainHandler.postDelayed(new StatusBarHeightRunnable(this), 100);
        } catch (Exception ignored) {}
    }
}
