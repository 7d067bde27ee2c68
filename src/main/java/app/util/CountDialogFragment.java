package app.util;

import android.app.AlertDialog;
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
 * Dialog for picking a whole number with a NumberPicker. The value and label go to
 * OnCountListener, and the dialog then closes.
 */
public class CountDialogFragment extends DialogFragment {
	/**
	 * These defaults are replaced by setBaseDate. Call it before the dialog is shown, because the
	 * picker reads these fields only in onCreateDialog.
	 */
	public int maxValue = 20;
	public int minValue = 1;
	public int currentValue = 0;
	public String label = "";
	
	public Button confirmButton;  // 확인
	public OnCountListener countListener;
	public NumberPicker countPicker;
	public LinearLayout rootLayout;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());	
        LayoutInflater inflater = getActivity().getLayoutInflater();
        
		try {
			AppUtils.loadUserData(getActivity());
		}
		catch (Exception e) {}
		// A theme whose data3 equals "T5" selects count_picker_w. Any other value, or a null
		// theme, keeps count_picker_b.
		DataRecord themeInfo = new ActivityHelper(getActivity()).getThemeInfo();
		int dialogLayoutId = LayoutRes.count_picker_b;
		if (themeInfo != null) 
			dialogLayoutId = AppUtils.nvl(themeInfo.data3).equals("T5") ? LayoutRes.count_picker_w : LayoutRes.count_picker_b;
        // 다이얼로그 레이아웃 설정
		View dialogView = inflater.inflate(dialogLayoutId, null);
		
		confirmButton = (Button)dialogView.findViewById(ViewIds.btn_confirm);
		rootLayout = (LinearLayout)dialogView.findViewById(ViewIds.ll_root);
		countPicker = (NumberPicker)dialogView.findViewById(ViewIds.picker_count);
        
        // 폰트, 배경색
		int bgColor = ThemeSettings.getInstance().bgColor6;
		int textColor = ThemeSettings.getInstance().textColor;
		AppUtils.setFontType(getActivity(), confirmButton, 16);
		confirmButton.setTextColor(textColor);
		try {
			// The cast fails unless the layout background is a GradientDrawable; that failure is
			// ignored and the layout colour stays as inflated.
			GradientDrawable drawable = ((GradientDrawable)rootLayout.getBackground());
			drawable.setColor(bgColor);
		}
		catch (Exception e) {}

		confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				// Clearing focus first commits any value typed into the picker's text field before
				// getValue reads it.
				if (countListener != null) {
					countPicker.clearFocus();
					countListener.onCount(countPicker.getValue(), label);
				}
                dismiss();
            }
        });
		
		// Bounds are set before the value because NumberPicker clamps setValue to the current
		// range.
		countPicker.setMinValue(minValue);
		countPicker.setMaxValue(maxValue);
		countPicker.setValue(currentValue);
        
        // AlertDialog에 뷰 설정
        builder.setView(dialogView);

        // 커스텀 다이얼로그를 생성하고 리턴
		final AlertDialog dialog = builder.create();
        try {
	        // The transparent window background lets the layout's own background shape show.
	        // requestFeature must come before the content is added.
	        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); 
	        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        catch (Exception e) {} 
        return dialog;
    }

	// 외부에서 호출용
	public void setBaseDate(int minValue, int maxValue, int currentValue, String label) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.currentValue = currentValue;
		this.label = label;
	}
	
	// 외부에서 호출용
	public void setCountListener(OnCountListener l) {
		countListener = l;
	}
}
