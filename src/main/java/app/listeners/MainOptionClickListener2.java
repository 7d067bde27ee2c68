/*
 * Sets the main option screen's diary count state to "3", refreshes its card filter with that
 * state, then closes the count popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class MainOptionClickListener2 implements View.OnClickListener {
    public final MainOptionActivity activity;

    public MainOptionClickListener2(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.diaryCountState = "3";
        MainOptionActivity.refreshCardFilter(activity);
        activity.countPopup.dismiss();
    }
}
