package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Click listener that finishes the diary view activity it holds, closing the screen without
 * setting a result.
 */
public final class DiaryViewCloseListener implements View.OnClickListener {

	public final DiaryViewActivity activity;

	public DiaryViewCloseListener(DiaryViewActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		this.activity.finish();
	}
}
