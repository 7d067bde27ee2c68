package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * DiaryViewActivity 아이템 메뉴 클릭 리스너
 */
public final class DiaryViewRemoveClickListener implements View.OnClickListener {
	private final DiaryViewActivity activity;

	public DiaryViewRemoveClickListener(DiaryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DiaryViewActivity activity = this.activity;
		// The icon menu's "line colour" row: the border colour of the selected icon item.
		activity.openLineColor(activity.selectedTag);
		activity.moreMenuPopup.dismiss();
	}
}
