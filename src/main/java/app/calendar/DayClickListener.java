/*
 * Handles taps on a month grid's day cells, using the tapped view's id as its index in dayViews.
 * It moves the selection highlight from the previous cell to the tapped one and records that
 * cell's date in the calendar view. It then schedules a DayUpdateTask and reports the date to the
 * touch listener. An out-of-range todayIndex or any exception reloads the calendar instead.
 */
package app.calendar;

import android.view.View;

import app.util.AppUtils;

public final class DayClickListener implements View.OnClickListener {
	public final MonthCalendarView calendarView;
	public final DayCellView[] dayViews;

	public DayClickListener(MonthCalendarView calendarView, DayCellView[] dayViews){
		this.calendarView = calendarView;
		this.dayViews = dayViews;
	}
	
	@Override
	public void onClick(View v) {
		try{
			if(dayViews.length <= calendarView.todayIndex){
				MonthCalendarView.saveScrollAndReload(calendarView);
				return;
			}
			
			// Cells whose day text is empty take no action.
			if(dayViews[v.getId()].getTextDay() == ""){

			}else{

				try{
					// A selectedIndex of -1, or one past the end of the array, means there is no
					// earlier selection to clear.
					if(dayViews.length > calendarView.selectedIndex && calendarView.selectedIndex != -1){
						dayViews[calendarView.selectedIndex].setSelected(false, calendarView.dayTextSize);
						dayViews[calendarView.selectedIndex].setFocus(false);
						dayViews[calendarView.selectedIndex].setTextDayColor(calendarView.textColor);
						dayViews[calendarView.selectedIndex].invalidate();		
					}
				}catch(Exception e){
					
				}

				int textDayColor = dayViews[v.getId()].getTextDayColor();
				dayViews[v.getId()].setSelected(true, calendarView.selectedSize);
				dayViews[v.getId()].setTextDayColor(textDayColor);
				dayViews[v.getId()].setFocus(true);
				dayViews[v.getId()].invalidate();
		
				// After this step, todayIndex holds the tapped cell, and title holds its year,
				// one-based month and day joined by dashes.
				calendarView.todayIndex = v.getId();
				calendarView.title = dayViews[calendarView.todayIndex].getYear() + "-" + AppUtils.dateNotiFormat((dayViews[calendarView.todayIndex].getMonth() + 1)) + "-" + AppUtils.dateNotiFormat(dayViews[calendarView.todayIndex].getDay());
				
				try{
					// After 200 ms the task removes the highlight again unless the cell is today.
					calendarView.handler.postDelayed(new DayUpdateTask(this, v), 200);
				}catch(Exception e){

				}

				calendarView.touchListener.calendarTouch(calendarView.title);
			}
		}catch(Exception e){
			MonthCalendarView.saveScrollAndReload(calendarView);
		}
	}
}
