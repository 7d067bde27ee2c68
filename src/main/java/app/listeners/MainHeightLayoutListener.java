/*
 * One-shot layout listener that records the main root layout's measured height after a layout
 * pass.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class MainHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity mainActivity;

    public MainHeightLayoutListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onGlobalLayout() {
        MainActivity activity = this.mainActivity;
        // Unregistered first, so later layout passes do not call this again and overwrite
        // rootViewHeight.
        activity.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.rootViewHeight = activity.rootLayout.getHeight();
    }
}
