/*
 * Runs after a day tap and clears the tapped cell's selected state unless that cell is today,
 * leaving its focus as set.
 */
package app.calendar;

import android.view.View;

public final class DayUpdateTask implements Runnable {
	public final DayClickListener holder;
	public final View v;
	public DayUpdateTask(DayClickListener holder, View v){
		this.holder = holder;
		this.v = v;
	}
	
	public void run(){
		if(!holder.dayViews[v.getId()].isToday){
			holder.dayViews[v.getId()].setSelected(false, holder.calendarView.dayTextSize);
			holder.dayViews[v.getId()].invalidate();
		}
	}
}
