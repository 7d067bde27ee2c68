/*
 * Sets the diary count filter to "5", refreshes the card filter and closes the count popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

/**
 * MainOptionActivity 그룹 팝업 옵션 클릭 리스너
 */
public final class MainOptionClickListener3 implements View.OnClickListener {
	private final MainOptionActivity activity;

	public MainOptionClickListener3(MainOptionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The state is stored as the string "5" before refreshCardFilter runs.
		activity.diaryCountState = "5";
		MainOptionActivity.refreshCardFilter(this.activity);
		activity.countPopup.dismiss();
	}
}
