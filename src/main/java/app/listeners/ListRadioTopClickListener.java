/*
 * Top-area tap of ListRadioAlertActivity: like the close button, it ends the screen with no result
 * set, so the caller sees a cancel, and it swaps in the fade transition.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.ListRadioAlertActivity;

/**
 * ListRadioAlertActivity 종료 클릭 리스너
 */
public final class ListRadioTopClickListener implements View.OnClickListener {
	private final ListRadioAlertActivity activity;

	public ListRadioTopClickListener(ListRadioAlertActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Activity activity = this.activity;
		activity.finish();
		activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
	}
}
