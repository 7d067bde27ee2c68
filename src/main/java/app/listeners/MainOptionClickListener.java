/*
 * Click listener that sets diaryCountState to "2", refreshes the card filter with that state in
 * place and then dismisses the count popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class MainOptionClickListener implements View.OnClickListener {
    public final MainOptionActivity activity;
    public MainOptionClickListener(MainOptionActivity activity) { this.activity = activity; }

    @Override public void onClick(View view) {
        activity.diaryCountState = "2";
        MainOptionActivity.refreshCardFilter(activity);
        activity.countPopup.dismiss();
    }
}
