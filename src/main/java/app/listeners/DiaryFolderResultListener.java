/*
 * Receives the folder picker's result for the diary view. It either moves the current diary to
 * another folder or stores the folder chosen for a new page.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import app.res.StringResources;
import app.util.AppUtils;

public final class DiaryFolderResultListener implements ActivityResultCallback<ActivityResult> {

    public final DiaryViewActivity activity;

    public DiaryFolderResultListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // The picker sets isFolderChange; if it is absent, the result is treated as a choice
            // for a new page.
            boolean isFolderChange = data.getBooleanExtra("isFolderChange", false);
            DiaryViewActivity act = activity;
            if (isFolderChange) {
                // change folder
                int selectedIdx = data.getIntExtra("selectedIdx", 0);
                // The database is written first, then the in-memory folderIdx, so both agree on
                // the new folder.
                act.dbHelper.updateDiaryFolderIdx(act.diaryIdx, selectedIdx);
                act.folderIdx = selectedIdx;
                AppUtils.showToast(act, act.getResources().getString(StringResources.folder_change_msg), Toast.LENGTH_SHORT);
                // The shared application flag asks the diary list to reload so it shows the move;
                // nothing is flagged when the application reference is null.
                if (act.application != null) {
                    act.application.isDiaryListReload = true;
                }
            } else {
                // The folder picked for a new page, which is saved into it.
                act.selectedListIdx = data.getIntExtra("selectedIdx", 0);
                act.applyListSelection();
            }
        }
    }
}
