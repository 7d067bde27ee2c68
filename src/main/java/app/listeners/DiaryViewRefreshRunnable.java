/*
 * Runnable whose run only calls displayDiary on the held DiaryViewActivity, on whatever thread
 * runs it.
 */
package app.listeners;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * 일기 보기 화면을 갱신한다.
 */
public final class DiaryViewRefreshRunnable implements Runnable {
    public final DiaryViewActivity activity;

    public DiaryViewRefreshRunnable(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.displayDiary();
    }
}
