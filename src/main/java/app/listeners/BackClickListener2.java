package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainTitleEditActivity;

/**
 * Click listener that passes back navigation to the title-edit activity's confirmExit, which
 * decides whether the screen actually closes.
 */
public final class BackClickListener2 implements View.OnClickListener {

	public final MainTitleEditActivity activity;

	public BackClickListener2(MainTitleEditActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		int ZERO = MainTitleEditActivity.ZERO;

		this.activity.confirmExit();
	}
}
