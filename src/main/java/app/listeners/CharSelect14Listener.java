package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * Menu click listener that saves "char14" as the main character through MainActivity.saveMainChar,
 * then dismisses the activity's menu popup.
 */
public final class CharSelect14Listener implements View.OnClickListener {

	public final MainActivity activity;

	public CharSelect14Listener(MainActivity activity) { this.activity = activity; }


	@Override
	public void onClick(View v) {

		MainActivity a = this.activity;

		MainActivity.saveMainChar(a, "char14");

		a.menuPopup.dismiss();
	}
}
