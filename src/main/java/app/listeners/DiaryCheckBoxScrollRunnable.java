package app.listeners;

import kr.co.cysaria.mylog.activity.DiaryCheckBoxActivity;

/**
 * Runnable class that safely scrolls the list inside the diary
 * checkbox activity, ignoring any error.
 */
public final class DiaryCheckBoxScrollRunnable implements Runnable {

    private final DiaryCheckBoxActivity activity;
    private final int position;

    public DiaryCheckBoxScrollRunnable(DiaryCheckBoxActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // Errors while scrolling are ignored, so a stale position or a detached list cannot crash
        // this posted task.
        try {
            activity.listView.scrollToPosition(position);
        } catch (Exception ignored) {
        }
    }
}
