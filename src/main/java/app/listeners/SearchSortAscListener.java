package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.SearchActivity;

/**
 * Popup item listener that sets the search order to ascending, reruns searchDiaries on the
 * activity and then dismisses the popup.
 */
public final class SearchSortAscListener implements View.OnClickListener {

	public final SearchActivity activity;

	public SearchSortAscListener(SearchActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		this.activity.sortOrder = "ASC";

		this.activity.searchDiaries();

		this.activity.popupWindow.dismiss();
	}
}
