package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * DiaryViewActivity 아이템 메뉴 클릭 리스너
 */
public final class DiaryViewConfirmClickListener2 implements View.OnClickListener {
	private final DiaryViewActivity activity;

	public DiaryViewConfirmClickListener2(DiaryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DiaryViewActivity activity = this.activity;
		// The icon menu's "line" row: the border editor of the selected icon item.
		DiaryViewActivity.prepareItemEdit(activity, activity.selectedTag);
		activity.openLineOption(activity.selectedTag);
		activity.moreMenuPopup.dismiss();
	}
}
