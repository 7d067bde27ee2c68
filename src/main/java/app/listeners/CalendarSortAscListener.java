/*
 * Click handler for the ascending-sort choice in the calendar options popup: it records the order,
 * reapplies the diary filter, then closes the popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CalendarOptionActivity;

public final class CalendarSortAscListener implements View.OnClickListener {

    public final CalendarOptionActivity activity;

    public CalendarSortAscListener(CalendarOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CalendarOptionActivity activity = this.activity;
        // Set before applyDiaryFilter runs, so the refilter sees the new order.
        activity.diarySortState = "ASC";
        CalendarOptionActivity.applyDiaryFilter(activity);
        activity.popupWindow.dismiss();
    }
}
