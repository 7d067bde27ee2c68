/*
 * Works out the status bar height for the main screen and stores it on the activity, trying three
 * sources in turn. It reaches the activity through the MainLayoutListener holder.
 */
package app.listeners;

import android.graphics.Rect;
import android.os.Build;
import android.view.WindowInsets;

import kr.co.cysaria.mylog.activity.MainActivity;

public final class StatusBarHeightRunnable implements Runnable {

    public final MainLayoutListener holder;

    public StatusBarHeightRunnable(MainLayoutListener holder) {
        this.holder = holder;
    }

    @Override public void run() {
        MainActivity activity = holder.activity;

        // StatusBar Height
        Rect rectangle = new Rect();
        // The visible display frame's top edge equals the status bar height when the bar sits
        // above the content.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
        int statusBarHeight = rectangle.top;

        // On API 30 and later, a zero frame top falls back to the window insets of the status bar
        // type.
        if (statusBarHeight==0 && Build.VERSION.SDK_INT>=30) {
            statusBarHeight = activity.getWindow().getDecorView().getRootWindowInsets().getInsets(WindowInsets.Type.statusBars()).top;
        }

        if (statusBarHeight == 0) {
            try {
                // As a last fallback, the platform's status_bar_height dimension is read; an id of
                // 0 means no such resource.
                int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
                }

            } catch(Exception e) {
            }
        }

        // The result may still be 0 if every source failed.
        activity.statusBarHeight = statusBarHeight;
    }
}
