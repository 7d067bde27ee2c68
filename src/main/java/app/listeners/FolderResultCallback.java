/*
 * Receives the folder picker's result in the card info editor. When a folder change is reported,
 * it stores the new folder index and shows that folder's name.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.model.DiaryFolder;
import app.util.AppUtils;


import kr.co.cysaria.mylog.activity.CardInfoEditActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class FolderResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CardInfoEditActivity activity;

    public FolderResultCallback(CardInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // On RESULT_OK, data is read without a null check.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            boolean changed = data.getBooleanExtra("isFolderChange", false);
            if (changed) {
                // A missing index defaults to 0, and only positive values are applied, so 0 or a
                // negative index leaves folderIdx unchanged.
                int resultFolderIdx = data.getIntExtra("selectedIdx", 0);
                if (resultFolderIdx > 0) {
                    activity.folderIdx = resultFolderIdx;
                    // folderIdx is updated before the lookup, so an index with no folder still
                    // changes it while the label keeps its old text.
                    DiaryFolder folder = activity.folderManager.getFolderItem(resultFolderIdx);
                    if (folder != null) {
                        activity.folderText.setText(AppUtils.nvl(folder.name));
                    }
                }
            }
        }
    }
}
