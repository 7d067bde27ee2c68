package app.calendar;

/**
 * When the user calendar cell is touched (short touched), the listener delegates the calendar operation is occurring now.
 */
public interface CalendarReloadListener {
    /**
     * This interface sets no date format here, unlike calendarTouch below.
     */
    public void calendarReload(String sTouchDate);

    /**
     * provides the user calendar cell is touched (short touched)
     * @param sTouchDate cell touched date (format: YYYY-MM-DD)
     */
    public void calendarTouch(String sTouchDate);

}
