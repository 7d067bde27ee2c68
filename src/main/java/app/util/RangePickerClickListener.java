/*
 * Confirms a year-month pick by passing both picker values to the dialog's date listener and then
 * cancelling the dialog.
 */
package app.util;

import android.view.View;

public final class RangePickerClickListener implements View.OnClickListener {
    public final YearMonthPickerDialog dialog;

    public RangePickerClickListener(YearMonthPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        YearMonthPickerDialog dialog = this.dialog;

        dialog.yearPicker.clearFocus();
        dialog.monthPicker.clearFocus();
        // The listener receives a null view and a day of 0.
        dialog.dateSetListener.onDateSet(null, dialog.yearPicker.getValue(), dialog.monthPicker.getValue(), 0);
        dialog.getDialog().cancel();
    }
}
