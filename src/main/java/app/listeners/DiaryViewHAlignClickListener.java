/*
 * Cycles the horizontal alignment of the selected diary item and applies it to the matching
 * EditText on screen. It first updates every model item whose tag matches, then walks the nested
 * layouts to find the view with that tag. Finally it sets the view's gravity from the stored value
 * and flags the diary as changed.
 */
package app.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * DiaryViewActivity 텍스트 가로 정렬 토글 리스너
 */
public final class DiaryViewHAlignClickListener implements View.OnClickListener {
	private final DiaryViewActivity activity;

	public DiaryViewHAlignClickListener(DiaryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DiaryViewActivity activity = this.activity;
		// Cycles CENTER → RIGHT → LEFT → CENTER; null or any other value becomes CENTER. Every
		// item with the selected tag is cycled, not only the first.
		for (int i = 0; i < activity.diaryItems.size(); i++) {
			if (activity.diaryItems.get(i).tag == activity.selectedTag) {
				if (AppUtils.nvl(activity.diaryItems.get(i).hAlignment).equals("CENTER")) {
					activity.diaryItems.get(i).hAlignment = "RIGHT";
				} else if (AppUtils.nvl(activity.diaryItems.get(i).hAlignment).equals("RIGHT")) {
					activity.diaryItems.get(i).hAlignment = "LEFT";
				} else {
					activity.diaryItems.get(i).hAlignment = "CENTER";
				}
				// Only items with a positive idx are flagged for update; items with idx 0 or less
				// are left unflagged.
				if (activity.diaryItems.get(i).idx > 0) {
					activity.diaryItems.get(i).isUpdate = true;
				}
			}
		}
		int selectedTag = activity.selectedTag;
		// The walk assumes contentLayout → LinearLayout → LinearLayout → children, and the casts
		// throw if that shape differs; only RelativeLayout children are searched.
		for (int i = 0; i < activity.contentLayout.getChildCount(); i++) {
			LinearLayout linearLayout = (LinearLayout) activity.contentLayout.getChildAt(i);
			for (int j = 0; j < linearLayout.getChildCount(); j++) {
				LinearLayout linearLayout2 = (LinearLayout) linearLayout.getChildAt(j);
				for (int k = 0; k < linearLayout2.getChildCount(); k++) {
					if (linearLayout2.getChildAt(k) instanceof RelativeLayout) {
						RelativeLayout relativeLayout = (RelativeLayout) linearLayout2.getChildAt(k);
						for (int m = 0; m < relativeLayout.getChildCount(); m++) {
							if (DiaryViewActivity.getViewTag(relativeLayout.getChildAt(m)) == selectedTag) {
								// The view whose tag matches is assumed to be an EditText.
								EditText editText = (EditText) relativeLayout.getChildAt(m);
								RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editText.getLayoutParams();
								String alignment = "";
								// Reads back the alignment of the first matching item, so the view
								// shows the value just stored by the loop above.
								for (int n = 0; n < activity.diaryItems.size(); n++) {
									if (activity.diaryItems.get(n).tag == selectedTag) {
										alignment = AppUtils.nvl(activity.diaryItems.get(n).hAlignment);
										break;
									}
								}
								// Any other value is centered.
								if (AppUtils.nvl(alignment).equals("LEFT")) {
									editText.setGravity(Gravity.LEFT);
								} else if (AppUtils.nvl(alignment).equals("RIGHT")) {
									editText.setGravity(Gravity.RIGHT);
								} else {
									editText.setGravity(Gravity.CENTER_HORIZONTAL);
								}
								// Stops at the first match inside this RelativeLayout; the outer
								// loops keep scanning the other containers.
								break;
							}
						}
					}
				}
			}
		}
		// Marks unsaved changes and reports edit event 32 after both the model and the view are
		// updated.
		activity.isChanged = true;
		activity.editEvent(32);
	}
}
