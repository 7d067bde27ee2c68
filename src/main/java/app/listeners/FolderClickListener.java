/*
 * Opens the folder selection screen from card info editing so the card's group can be changed. It
 * passes the current folder and receives the choice through the activity's folder launcher.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CardInfoEditActivity;
import kr.co.cysaria.mylog.activity.FolderItemSelectActivity;

/**
 * CardInfoEditActivity 그룹 변경 클릭 리스너
 */
public final class FolderClickListener implements View.OnClickListener {
	private final CardInfoEditActivity activity;

	public FolderClickListener(CardInfoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CardInfoEditActivity activity = this.activity;
		Intent intent = new Intent(activity, FolderItemSelectActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// The isFolderChange flag and the current folderIdx are passed to the selection screen.
		intent.putExtra("isFolderChange", true);
		intent.putExtra("folderIdx", activity.folderIdx);
		// maxMemoLength is sent under the "diaryType" key as it stands.
		intent.putExtra("diaryType", activity.maxMemoLength);
		// The selected folder is delivered to folderLauncher's callback on the activity.
		activity.folderLauncher.launch(intent);
		activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
	}
}
