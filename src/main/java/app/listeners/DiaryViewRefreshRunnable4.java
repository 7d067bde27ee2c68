/*
 * A Runnable that calls displayDiary on the diary view screen it holds, so the diary can be
 * redrawn when the runnable is posted or run.
 */
package app.listeners;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * DiaryViewActivity 내용을 새로 고치는 Runnable.
 */
public final class DiaryViewRefreshRunnable4 implements Runnable {
    public final DiaryViewActivity activity;

    public DiaryViewRefreshRunnable4(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.displayDiary();
    }
}
