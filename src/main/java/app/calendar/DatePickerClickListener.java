/*
 * Opens a year-month picker preset to the activity's selected year and month. The chosen value
 * goes to activity.calendarListener, and the dialog is shown through the support fragment manager
 * under the tag datePicker.
 */
package app.calendar;

import android.view.View;

import app.util.YearMonthPickerDialog;

import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class DatePickerClickListener implements View.OnClickListener {
    public final CalendarActivity activity;
    public DatePickerClickListener(CalendarActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
            YearMonthPickerDialog pickerDialog = new YearMonthPickerDialog();
            pickerDialog.setBaseDate(activity.selectedYear, activity.selectedMonth);
            pickerDialog.setListener(activity.calendarListener);
            pickerDialog.show(activity.getSupportFragmentManager(), "datePicker");
    }
}
