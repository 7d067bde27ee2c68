/*
 * Callbacks for reporting a touched date and for reloading the calendar at a date.
 */
package app.calendar;

public interface CalendarCallback {
    void calendarTouch(String date);

    void calendarReload(String date);
}
