/*
 * Picks the card ratio list option on the main options screen, refreshes the card filter and
 * closes the count popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class MainOptionRatioClickListener implements View.OnClickListener {

    public final MainOptionActivity activity;

    public MainOptionRatioClickListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        // The state string is the ratio value the refresh reads.
        activity.diaryListState = "1:1.58";
        MainOptionActivity.refreshCardFilter(activity);
        activity.countPopup.dismiss();
    }
}
