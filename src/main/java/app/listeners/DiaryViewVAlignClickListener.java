/*
 * Cycles the vertical alignment of the selected TEXT item, then redraws that item and flags the
 * diary as changed.
 */
package app.listeners;

import android.view.View;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * DiaryViewActivity 텍스트 세로 정렬 토글 리스너
 */
public final class DiaryViewVAlignClickListener implements View.OnClickListener {
	private final DiaryViewActivity activity;

	public DiaryViewVAlignClickListener(DiaryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < activity.diaryItems.size(); i++) {
			// Only TEXT items with the selected tag change; the cycle is CENTER → BOTTOM → TOP →
			// CENTER, and null or other values become CENTER.
			if (AppUtils.nvl(activity.diaryItems.get(i).type).equals("TEXT") && activity.diaryItems.get(i).tag == activity.selectedTag) {
				if (AppUtils.nvl(activity.diaryItems.get(i).vAlignment).equals("CENTER")) {
					activity.diaryItems.get(i).vAlignment = "BOTTOM";
				} else if (AppUtils.nvl(activity.diaryItems.get(i).vAlignment).equals("BOTTOM")) {
					activity.diaryItems.get(i).vAlignment = "TOP";
				} else {
					activity.diaryItems.get(i).vAlignment = "CENTER";
				}
				// Only items with a positive idx are flagged for update.
				if (activity.diaryItems.get(i).idx > 0) {
					activity.diaryItems.get(i).isUpdate = true;
				}
			}
		}
		// The view is redrawn from the model only after all matching items are updated.
		activity.refreshItem(activity.selectedTag);
		activity.isChanged = true;
		activity.editEvent(33);
	}
}
