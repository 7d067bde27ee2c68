/*
 * Click handler that sets the diary list state to "TEXT", reapplies the diary filter with that
 * state, and then dismisses the card options popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class MainOptionTextListener implements View.OnClickListener {
    public final MainOptionActivity activity;

    public MainOptionTextListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.diaryListState = "TEXT";
        MainOptionActivity.refreshDiaryFilter(activity);
        activity.cardPopup.dismiss();
    }
}
