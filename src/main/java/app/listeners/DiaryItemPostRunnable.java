/*
 * Deferred task for DiaryViewActivity that highlights the cell with tag cellId inside container,
 * but only while itemPopup is up.
 */
package app.listeners;

import android.widget.LinearLayout;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Marks the free cell whose menu is open; PopupDismissListener5 takes the mark off again.
 */
public final class DiaryItemPostRunnable implements Runnable {
    public final DiaryViewActivity activity;
    public final LinearLayout container;
    public final int cellId;

    public DiaryItemPostRunnable(DiaryViewActivity activity, LinearLayout container, int cellId) {
        this.activity = activity;
        this.container = container;
        this.cellId = cellId;
    }

    @Override
    public void run() {
        // The task runs some time after it is posted, so the menu may already be gone or never
        // created; skipping the highlight then avoids a mark that no dismiss would clear.
        if (activity.itemPopup != null && activity.itemPopup.isShowing()) {
            activity.highlightItem(container, cellId);
        }
    }
}
