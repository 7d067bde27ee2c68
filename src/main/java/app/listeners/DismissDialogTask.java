package app.listeners;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Marks the view as loaded, closes the progress dialog, then signals completion.
 */
public final class DismissDialogTask implements Runnable {

	public final DiaryViewActivity activity;

	public DismissDialogTask(DiaryViewActivity activity) { this.activity = activity; }


	@Override
	public void run() {

		int DEFAULT_VALUE = DiaryViewActivity.DEFAULT_VALUE;

		DiaryViewActivity a = this.activity;

		a.captureDiary(true);

		// A failed dismiss is swallowed, so onLoadComplete still runs.
		try { if(a.progressDialog != null) { a.progressDialog.dismiss(); } } catch (Exception exception) {}

		a.saveTemplate();
	}
}
