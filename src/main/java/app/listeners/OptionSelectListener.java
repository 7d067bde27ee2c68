/*
 * Selects diary count option "4" from the count popup, refreshes the option screen's card filter
 * to match, and closes the popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class OptionSelectListener implements View.OnClickListener {
    public final MainOptionActivity activity;

    public OptionSelectListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainOptionActivity act = activity;
        act.diaryCountState = "4";
        MainOptionActivity.refreshCardFilter(act);
        act.countPopup.dismiss();
    }
}
