package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.FontActivity;

/**
 * Click listener that closes the font screen by finishing the activity it was built with, without
 * setting a result first.
 */
public final class BackClickListener implements View.OnClickListener {

	public final FontActivity activity;

	public BackClickListener(FontActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		this.activity.finish();
	}
}
