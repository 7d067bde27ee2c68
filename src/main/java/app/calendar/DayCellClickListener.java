/*
 * Handles a tap on a day cell of a month view, using the tapped view's id as its index into the
 * cell array, so ids must match array positions. A tap on a cell with day text moves the selection
 * highlight from the previous cell and records the date as label. It then clears the highlight
 * after 200 ms and reports the date through the view's event listener. Cells with empty day text
 * are ignored.
 */
package app.calendar;

import android.view.View;

import app.util.AppUtils;

public final class DayCellClickListener implements View.OnClickListener {
    public final CalendarView monthView;
    public final DayView[] cells;
    public DayCellClickListener(CalendarView monthView, DayView[] cells) { this.monthView = monthView; this.cells = cells; }
    @Override
    public void onClick(View view) {
        DayView[] a = cells;
        CalendarView v = monthView;
        try {
            // Returns early if the stored selection index is past the end of the array.
            if (a.length <= v.selectedIndex) {
                return;
            }
            if (!a[view.getId()].getTextDay().equals("")) {
                try {
                    // selectedIndex -1 means nothing is selected yet, so there is no old cell to
                    // clear.
                    if (a.length > v.selectedIndex && v.selectedIndex != -1) {
                        a[v.selectedIndex].setSelected(false, v.dayTextSize);
                        a[v.selectedIndex].setFocus(false);
                        a[v.selectedIndex].invalidate();
                    }
                } catch (Exception ignore) {
                }
                // The day colour is saved before setSelected and reapplied after it, so the cell
                // keeps its colour.
                int textDayColor = a[view.getId()].getTextDayColor();
                a[view.getId()].setSelected(true, v.largeTextSize);
                a[view.getId()].setTextDayColor(textDayColor);
                a[view.getId()].setFocus(true);
                a[view.getId()].invalidate();
                v.selectedIndex = view.getId();
                // The label is built from the cell's year, its one-based month and its day.
                v.label = a[v.selectedIndex].getYear() + "-" + AppUtils.dateNotiFormat(a[v.selectedIndex].getMonth() + 1) + "-" + AppUtils.dateNotiFormat(a[v.selectedIndex].getDay());

                try {
                    v.mainHandler.postDelayed(new ResetSelectionRunnable(this, view), 200);
                } catch (Exception ignore) {
                }
                String tag = v.label;
                v.eventListener.calendarTouch(tag);
            }
        } catch (Exception ignore) {
        }
    }
}
