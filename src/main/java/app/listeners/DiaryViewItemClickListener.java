/*
 * Records which diary item was tapped and opens that item's popup menu, unless the diary is
 * locked. The container, type, index, position and anchor view are fixed when the listener is
 * built.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * DiaryViewActivity 아이템 클릭 리스너
 */
public final class DiaryViewItemClickListener implements View.OnClickListener {
	private final DiaryViewActivity activity;
	private final LinearLayout container;
	private final int type;
	private final int index;
	private final LinearLayout target;
	private final int position;

	public DiaryViewItemClickListener(DiaryViewActivity activity, LinearLayout container, int type, int index, int position, LinearLayout target) {
		this.activity = activity;
		this.container = container;
		this.type = type;
		this.index = index;
		this.position = position;
		this.target = target;
	}

	@Override
	public void onClick(View v) {
		DiaryViewActivity activity = this.activity;
		// A locked diary ignores taps entirely, leaving the previous selection as it was.
		if (activity.isLocked) {
			return;
		}
		// The tag is read from the container at click time rather than at construction.
		int selectedTag = DiaryViewActivity.getViewTag(container);
		this.activity.selectedTag = selectedTag;
		int itemType = this.type;
		int itemIndex = this.index;
		// Selection type, index and order are stored before the popup opens, so they are set by
		// the time the popup shows.
		activity.selectedType = itemType;
		activity.selectedIndex = itemIndex;
		activity.selectedOrderNum = position;
		DiaryViewActivity.showItemPopup(this.activity, target, itemType, selectedTag);
	}
}
