/*
 * Wraps a call to the diary view activity's displayDiary in a Runnable so that the call can be
 * posted and run later.
 */
package app.listeners;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewDeferredRunnable
        implements Runnable {

    public final DiaryViewActivity activity;

    public DiaryViewDeferredRunnable(DiaryViewActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.displayDiary();
    }
}
