/*
 * Delayed task that clears the selected look of the tapped cell and redraws it, again using the
 * view id as the array index.
 */
package app.calendar;

import android.view.View;

public final class ResetSelectionRunnable implements Runnable {
    public final DayCellClickListener clickListener;
    public final View view;
    public ResetSelectionRunnable(DayCellClickListener l, View v) { this.clickListener = l; this.view = v; }
    @Override
    public void run() {
        DayCellClickListener l = clickListener;
        View v = view;
        l.cells[v.getId()].setSelected(false, l.monthView.dayTextSize);
        l.cells[v.getId()].invalidate();
    }
}
