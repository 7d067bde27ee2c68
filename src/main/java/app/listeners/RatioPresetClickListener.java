/*
 * Sets the activity's diary list state to the "1.58:1" preset, refreshes the card filter with it,
 * then dismisses the count popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class RatioPresetClickListener implements View.OnClickListener {
    public final MainOptionActivity activity;

    public RatioPresetClickListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.diaryListState = "1.58:1";
        MainOptionActivity.refreshCardFilter(activity);
        activity.countPopup.dismiss();
    }
}
