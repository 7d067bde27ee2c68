package app.util;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import app.model.DataRecord;
import app.res.LayoutRes;
import app.res.ViewIds;

/**
 * Dialog for picking a year and a month. The confirm button (RangePickerClickListener) hands them
 * to dateSetListener with the month 1-based and the day 0.
 */
public class YearMonthPickerDialog extends DialogFragment {
	/**
	 * Range of the year wheel. A baseYear left at 0, because setBaseDate was never called, lies
	 * outside it.
	 */
	public static final int MIN_YEAR = 1900;
	public static final int MAX_YEAR = 2100;

	/**
	 * Set by setBaseDate before the dialog is shown; month is 0-based as in Calendar.MONTH.
	 */
	public int baseYear = 0;
	public int baseMonth = 0;

	public DatePickerDialog.OnDateSetListener dateSetListener;
	public Button confirmButton;
	public NumberPicker yearPicker;
	public NumberPicker monthPicker;
	public LinearLayout rootLayout;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		LayoutInflater inflater = getActivity().getLayoutInflater();

		// The "T5" theme takes the white variant of the layout, as CountDialogFragment does.
		DataRecord themeInfo = new ActivityHelper(getActivity()).getThemeInfo();
		int dialogLayoutId = LayoutRes.year_month_picker_b;
		// Without theme info the black layout stays.
		if (themeInfo != null)
			dialogLayoutId = AppUtils.nvl(themeInfo.data3).equals("T5") ? LayoutRes.year_month_picker_w : LayoutRes.year_month_picker_b;
		View dialogView = inflater.inflate(dialogLayoutId, null);

		confirmButton = (Button) dialogView.findViewById(ViewIds.btn_confirm);
		rootLayout = (LinearLayout) dialogView.findViewById(ViewIds.ll_root);
		yearPicker = (NumberPicker) dialogView.findViewById(ViewIds.picker_year);
		monthPicker = (NumberPicker) dialogView.findViewById(ViewIds.picker_month);

		AppUtils.setFontType(getActivity(), confirmButton, 16);
		confirmButton.setTextColor(ThemeSettings.getInstance().textColor);
		// The root background is expected to be a GradientDrawable. Any other kind throws here and
		// is left as inflated.
		try {
			((GradientDrawable) rootLayout.getBackground()).setColor(ThemeSettings.getInstance().bgColor6);
		} catch (Exception e) {}

		confirmButton.setOnClickListener(new RangePickerClickListener(this));

		// Bounds come before the values, since NumberPicker clamps setValue to its range.
		yearPicker.setMinValue(MIN_YEAR);
		yearPicker.setMaxValue(MAX_YEAR);
		yearPicker.setValue(baseYear);
		monthPicker.setMinValue(1);
		monthPicker.setMaxValue(12);
		// Calendar's 0-based month is shown as 1 to 12: baseMonth 0 (January) shows as 1, and 11
		// as 12.
		monthPicker.setValue(baseMonth + 1);

		builder.setView(dialogView);
		AlertDialog dialog = builder.create();
		// A failure here only leaves the default window background and title area; the dialog
		// still opens.
		try {
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		} catch (Exception e) {}
		return dialog;
	}

	/**
	 * Call before the dialog is shown. onCreateDialog reads these fields once, when it builds the
	 * pickers.
	 */
	public void setBaseDate(int year, int month) {
		this.baseYear = year;
		this.baseMonth = month;
	}

	public void setListener(DatePickerDialog.OnDateSetListener listener) {
		this.dateSetListener = listener;
	}
}
