package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryDateItemTypeActivity;

/**
 * Tab listener that marks the first tab, reloads the default items through loadItems and scrolls
 * the list to its first entry.
 */
public final class ResetDateItemListener implements View.OnClickListener {

	public final DiaryDateItemTypeActivity activity;

	public ResetDateItemListener(DiaryDateItemTypeActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		DiaryDateItemTypeActivity a = this.activity;

		// Both underlines are hidden first so only tab 1's ends up shown.
		a.tab1Line.setVisibility(View.INVISIBLE);
		a.tab2Line.setVisibility(View.INVISIBLE);
		a.tab1Line.setVisibility(View.VISIBLE);

		a.loadItems();

		a.infoList.setSelection(0);
	}
}
