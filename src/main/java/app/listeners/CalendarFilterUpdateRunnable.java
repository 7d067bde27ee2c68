/*
 * Closes the calendar option screen as a Runnable, reporting to the caller through a RESULT_OK
 * intent that the diary filter was updated.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CalendarOptionActivity;

/**
 * CalendarOptionActivity — 필터 변경 결과를 반환하고 화면을 닫는 Runnable
 */
public final class CalendarFilterUpdateRunnable implements Runnable {

    private final CalendarOptionActivity activity;

    public CalendarFilterUpdateRunnable(CalendarOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.putExtra("isDiaryFilterUpdate", true);
        // The result is set before finish() so the caller receives the isDiaryFilterUpdate flag.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
