/*
 * Sets the calendar option screen's diary sort to "DESC", reapplies the diary filter with that
 * order, and closes the popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CalendarOptionActivity;

public final class SortDescListener implements View.OnClickListener {

    public final CalendarOptionActivity activity;

    public SortDescListener(CalendarOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The sort state is set before applyDiaryFilter runs, so the filter reads the new order.
        activity.diarySortState = "DESC";
        CalendarOptionActivity.applyDiaryFilter(activity);
        activity.popupWindow.dismiss();
    }
}
