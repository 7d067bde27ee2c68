/*
 * Runnable that scrolls the diary screen's scroll view fully to the bottom and ignores any
 * exception thrown while scrolling.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

// 스크롤을 맨 아래로 이동
public final class ScrollDownRunnable implements Runnable {
    public final DiaryViewActivity activity;

    public ScrollDownRunnable(DiaryViewActivity act) {
        activity = act;
    }

    @Override
    public void run() {
        try {
            activity.scrollView.fullScroll(View.FOCUS_DOWN);
        } catch (Exception e) {
        }
    }
}
