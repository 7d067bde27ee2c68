/*
 * Starts Google Drive sync from the settings screen. If the stored Drive agreement flag is false,
 * it opens the agreement screen first; otherwise it starts sync directly.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DriveAgreeActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

/**
 * SettingActivity 구글 드라이브 동기화 클릭 리스너
 */
public final class CloudUpClickListener implements View.OnClickListener {
	private final SettingActivity activity;

	public CloudUpClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Set to 1 before branching, so the mode is already recorded whether the agreement screen
		// returns later or sync starts now.
		activity.driveSyncMode = 1;
		// 드라이브 이용 동의 전이면 동의 화면부터 띄운다
		if (!activity.getSharedPreferences("googleDriveAgree", Activity.MODE_PRIVATE).getBoolean("isAgree", false)) {
			Intent intent = new Intent(activity, DriveAgreeActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// Launched through restoreFileLauncher, so the agreement screen's result is delivered
			// to that launcher's callback.
			activity.restoreFileLauncher.launch(intent);
			activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
		} else {
			activity.startDriveSync();
		}
	}
}
