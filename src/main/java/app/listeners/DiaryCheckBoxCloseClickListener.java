/*
 * Closes the diary checkbox settings screen with a fade transition.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxSettingActivity;

/**
 * 일기 checkbox 설정 닫기 클릭 리스너
 */
public final class DiaryCheckBoxCloseClickListener implements View.OnClickListener {
	private final DiaryCheckBoxSettingActivity activity;

	public DiaryCheckBoxCloseClickListener(DiaryCheckBoxSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Activity activity = this.activity;
		activity.finish();
		// Called right after finish so the fade animations replace the default exit transition.
		activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
	}
}
