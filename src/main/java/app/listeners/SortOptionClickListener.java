/*
 * Click listener that sets the sort state to ASC, refreshes the diary filter when the fragment
 * position is 0 or the card filter when it is 1, and then closes the countPopup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

public final class SortOptionClickListener implements View.OnClickListener {
    public final MainOptionActivity activity;

    public SortOptionClickListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.diarySortState = "ASC";
        int fragmentPosition = activity.currentFragmentPosition;

        // Any other position only changes diarySortState and dismisses the popup.
        if (fragmentPosition == 0) {
            MainOptionActivity.refreshDiaryFilter(activity);
        } else if(fragmentPosition == 1) {
            MainOptionActivity.refreshCardFilter(activity);
        }
        activity.countPopup.dismiss();
    }
}
