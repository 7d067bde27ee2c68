package app.listeners;

import android.view.View;

import app.model.DataRecord;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryDateItemTypeActivity;

/**
 * Tab listener that switches the date-item-type list to custom types. It marks the second tab,
 * replaces the item list with seven fixed entries and rebinds the adapter.
 */
public final class CustomDateTypesListener implements View.OnClickListener {

	public final DiaryDateItemTypeActivity activity;

	public CustomDateTypesListener(DiaryDateItemTypeActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		DiaryDateItemTypeActivity a = this.activity;

		// Both underlines are hidden before tab 2's is shown, so only the selected tab stays
		// marked.
		a.tab1Line.setVisibility(View.INVISIBLE);
		a.tab2Line.setVisibility(View.INVISIBLE);
		a.tab2Line.setVisibility(View.VISIBLE);

		// Clearing first means repeated taps never pile up duplicate entries.
		a.items.clear();

		// 커스텀 날짜 유형
		DataRecord obj = new DataRecord();
		obj.data3 = "CUSTOM_A_TYPE";
		obj.data4 = "P";
		a.items.add(obj);

		obj = new DataRecord();
		obj.data3 = "CUSTOM_B_TYPE";
		obj.data4 = "P";
		a.items.add(obj);

		obj = new DataRecord();
		obj.data3 = "CUSTOM_C_TYPE";
		obj.data4 = "P";
		a.items.add(obj);

		obj = new DataRecord();
		obj.data3 = "CUSTOM_D_TYPE";
		obj.data4 = "P";
		a.items.add(obj);

		obj = new DataRecord();
		obj.data3 = "CUSTOM_E_TYPE";
		obj.data4 = "P";
		a.items.add(obj);

		obj = new DataRecord();
		obj.data3 = "CUSTOM_F_TYPE";
		obj.data4 = "P";
		a.items.add(obj);

		obj = new DataRecord();
		obj.data3 = "CUSTOM_G_TYPE";
		obj.data4 = "P";
		a.items.add(obj);

		// Only selectedName passes through nvl; the font and date values go in as stored.
		a.adapter.setItem(a.items, AppUtils.nvl(a.selectedName), a.fontName, a.fontSize, a.diaryDate);
		a.adapter.notifyDataSetChanged();

		// Scrolls the list back to its first entry.
		a.infoList.setSelection(0);
	}
}
