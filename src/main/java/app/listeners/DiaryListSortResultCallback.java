/*
 * Receives the reordered diary list from the sort screen and saves the new order for the current
 * folder as a comma-separated string of diary idx values. It then refreshes the list shown.
 */
package app.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import app.model.DiaryTemplate;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryListActivity;

/**
 * DiaryListActivity 일기 목록 정렬 결과 콜백
 */
public final class DiaryListSortResultCallback implements ActivityResultCallback<ActivityResult> {
	private final DiaryListActivity activity;

	public DiaryListSortResultCallback(DiaryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onActivityResult(ActivityResult result) {
		if (result.getResultCode() == Activity.RESULT_OK) {
			// Each element is expected to be a DiaryTemplate; the cast below fails on anything
			// else.
			ArrayList arrData = (ArrayList) result.getData().getSerializableExtra("diaryItemArr");
			String strDiaryIdxs = "";
			for (int i = 0; i < arrData.size(); i++) {
				// A comma is added before every id except the first; for ids 3, 7, 2 the result is
				// "3,7,2".
				if (!AppUtils.nvl(strDiaryIdxs).equals("")) {
					strDiaryIdxs = strDiaryIdxs + ",";
				}
				strDiaryIdxs = new StringBuilder().append(strDiaryIdxs).append(((DiaryTemplate) arrData.get(i)).idx).toString();
			}
			// An empty list writes nothing, but the list is still refreshed below.
			if (!AppUtils.nvl(strDiaryIdxs).equals("")) {
				activity.dataManager.updateFolderDiaryItemSort(activity.folderIdx, strDiaryIdxs);
			}
			DiaryListActivity diaryListActivity = this.activity;
			diaryListActivity.refreshDiaryList();
		}
	}
}
