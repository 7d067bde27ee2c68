/*
 * Closes the option screen after a card sort or filter change and returns RESULT_OK with
 * isDiaryFilterUpdate set to true, so the calling screen knows it must refresh.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.MainOptionActivity;

/**
 * 카드 정렬/필터 작업 이후 리프레쉬
 **/
public final class CardFilterRunnable implements Runnable {
    private final MainOptionActivity activity;

    public CardFilterRunnable(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("isDiaryFilterUpdate", true);
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
        // This runs after finish so that the closing screen uses the fade animations instead of
        // the default transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }

}
