/*
 * Updates the calendar screen after the user picks a date in a date picker dialog. It writes the
 * chosen year and month into the activity's shared selection fields, chooses a day to select, then
 * moves the calendar to that month, reloads its diary list and scrolls the list to the top.
 */
package app.calendar;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.util.AppUtils;
import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class CalendarDateListener implements DatePickerDialog.OnDateSetListener
{
    public final CalendarActivity activity;

    public CalendarDateListener(final CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(final DatePicker datePicker, int year, int month, int date) {
        this.activity.selectedYear = year;
        // Stores one less than the received month, while the check below compares the received
        // month directly with the month field of AppUtils.currentDate().
        this.activity.selectedMonth = month - 1;
        int currentYear = 0;
        int currentMonth = 0;
        try {
            final String[] nowDate = AppUtils.currentDate().split("-");
            currentYear = Integer.parseInt(nowDate[0]);
            currentMonth = Integer.parseInt(nowDate[1]);
        }
        catch (Exception e) {}
        if (currentYear == year && currentMonth == month) {
            this.activity.selectedDate = AppUtils.currentDate();
        }
        else {
            // Any month other than the present one selects its day 01, with the month formatted by
            // AppUtils.dateNotiFormat.
            this.activity.selectedDate = year + "-" + AppUtils.dateNotiFormat(month) + "-01";
        }
        this.activity.touchedDate = this.activity.selectedDate;
        this.activity.gotoYearMonth(this.activity.selectedYear, this.activity.selectedMonth);
        this.activity.refreshDiaryList(this.activity.selectedDate);
        try {
            this.activity.listView.scrollToPosition(0);
        }
        catch (Exception ex2) {}
    }
}
