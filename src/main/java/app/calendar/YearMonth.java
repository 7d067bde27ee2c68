/*
 * Holds a year and a Calendar-style month, where 0 is January.
 */
package app.calendar;

import kr.co.cysaria.mylog.calendar.CalendarPopActivity;

public final class YearMonth {
	public int year;
	public int month;

	public YearMonth(CalendarPopActivity ca, int year, int month) {
		this.year = year;
		this.month = month;
	}
}
