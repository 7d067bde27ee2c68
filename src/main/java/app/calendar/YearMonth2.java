/*
 * Holds a year and a zero-based month, as produced by CalendarPagerAdapter.getYearMonth.
 */
package app.calendar;

import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class YearMonth2 {
    public int year;
    public int month;

    public YearMonth2(CalendarActivity activity, int year, int month) {
        this.year = year;
        this.month = month;
    }
}
