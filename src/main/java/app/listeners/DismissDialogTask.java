package app.listeners;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * The deferred template save: captures the page, closes the progress dialog, then saves the
 * template.
 */
public final class DismissDialogTask implements Runnable {

	public final DiaryViewActivity activity;

	public DismissDialogTask(DiaryViewActivity activity) { this.activity = activity; }


	@Override
	public void run() {

		DiaryViewActivity a = this.activity;

		a.captureDiary(true);

		// A failed dismiss is swallowed, so the template is still saved.
		try { if(a.progressDialog != null) { a.progressDialog.dismiss(); } } catch (Exception exception) {}

		a.saveTemplate();
	}
}
