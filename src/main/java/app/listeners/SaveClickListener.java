package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.model.DataRecord;
import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.MainTitleEditActivity;

/**
 * Save button for the title editor. It hides the keyboard, reads the typed title and writes it
 * together with the stored data4 and data5 values. sourcePosition 0 saves it as the main title and
 * 1 as the main card title. A titleIdx above 0 updates that row; otherwise a new record is
 * inserted. The screen then shows a toast, returns RESULT_OK with update=true and finishes.
 */
public final class SaveClickListener implements View.OnClickListener {

	public final MainTitleEditActivity activity;

	public SaveClickListener(MainTitleEditActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		int ZERO = MainTitleEditActivity.ZERO;

		MainTitleEditActivity a = this.activity;

		a.hideKeyboard();


		String title = AppUtils.nvl(a.commentEdit.getText().toString());

		// The title reaches dbManager as typed: ActivityHelper binds it as a parameter, so its
		// quotes need no doubling.


		if(a.sourcePosition == 0) {

			// A titleIdx of 0 or less means no saved title row exists yet, so the else branch
			// builds a new one.
			if(a.titleIdx > 0) {
				a.dbManager.updateMainTitle(a.titleIdx, AppUtils.nvl(title), AppUtils.nvl(a.titleData4), AppUtils.nvl(a.titleData5));
			}
			else {
				// 타이틀 정보 저장
				DataRecord info = new DataRecord();
				info.data1 = "MAIN_TITLE";
				info.data2 = "MAIN_TITLE_INFO";
				info.data3 = AppUtils.nvl(title);
				info.data4 = AppUtils.nvl(a.titleData4);
				info.data5 = AppUtils.nvl(a.titleData5);
				// Unused slots are set to empty strings rather than left null.
				info.data6 = "";
				info.data7 = "";
				info.data8 = "";
				info.data9 = "";
				info.data10 = "";
				a.dbManager.setMultiInfo(info);
			}
		}
		else if(a.sourcePosition == 1) {

			if(a.titleIdx > 0) {
				a.dbManager.updateMainCardTitle(a.titleIdx, AppUtils.nvl(title), AppUtils.nvl(a.titleData4), AppUtils.nvl(a.titleData5));
			}
			else {
				// 타이틀 정보 저장
				DataRecord info = new DataRecord();
				info.data1 = "MAIN_CARD_TITLE";
				info.data2 = "MAIN_CARD_TITLE_INFO";
				info.data3 = AppUtils.nvl(title);
				info.data4 = AppUtils.nvl(a.titleData4);
				info.data5 = AppUtils.nvl(a.titleData5);
				info.data6 = "";
				info.data7 = "";
				info.data8 = "";
				info.data9 = "";
				info.data10 = "";
				a.dbManager.setMultiInfo(info);
			}
		}

		// Reached for any sourcePosition; values other than 0 and 1 save nothing but still report
		// success.
		AppUtils.showToast(a, a.getResources().getString(StringResources.save_success), Toast.LENGTH_SHORT);

		Intent intent = new Intent();
		intent.putExtra("update", true);
		a.setResult(Activity.RESULT_OK, intent);
		a.finish();
	}
}
