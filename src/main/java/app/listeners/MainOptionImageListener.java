/*
 * Switches the main screen's diary list to the IMAGE state, refreshes the list filter through the
 * activity's static helper, then closes the card popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class MainOptionImageListener implements View.OnClickListener {
    public final MainOptionActivity activity;

    public MainOptionImageListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainOptionActivity activity = this.activity;
        // The state is set before the refresh, so the refresh works from the new value.
        activity.diaryListState = "IMAGE";
        MainOptionActivity.refreshDiaryFilter(activity);
        activity.cardPopup.dismiss();
    }
}
