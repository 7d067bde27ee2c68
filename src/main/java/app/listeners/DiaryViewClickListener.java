package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Click listener that leaves edit mode on the diary view when needed, scheduling a refresh 100 ms
 * later, then closes popups and redraws the diary.
 */
public final class DiaryViewClickListener implements View.OnClickListener {

	public final DiaryViewActivity activity;

	public DiaryViewClickListener(DiaryViewActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		DiaryViewActivity a = this.activity;

		if(a.isEditing) {

			a.closeEditor();

			// A failure to post the refresh is swallowed, so popups still close.
			try {
				a.handler.postDelayed(new DiaryViewRefreshRunnable3(this), 100);
			}
			catch (Exception exception) { }
		}
		a.closePopups();
		a.displayDiary();
	}
}
