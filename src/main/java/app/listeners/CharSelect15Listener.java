package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * Menu click listener that saves "char15" as the main character through MainActivity.saveMainChar,
 * then dismisses the activity's menu popup.
 */
public final class CharSelect15Listener implements View.OnClickListener {

	public final MainActivity activity;

	public CharSelect15Listener(MainActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		MainActivity a = this.activity;

		MainActivity.saveMainChar(a, "char15");

		a.menuPopup.dismiss();
	}
}
