/*
 * Handles the folder picker's result for the card editor. When the user confirmed a plain
 * selection rather than a folder change, it saves the card into the chosen folder index.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import kr.co.cysaria.mylog.activity.CardEditActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * CardEditActivity의 폴더 선택 result 처리 리스너
 */
public final class CardEditFolderResultListener implements ActivityResultCallback<ActivityResult> {
    public final CardEditActivity activity;

    public CardEditFolderResultListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) return;
        Intent data = result.getData();
        // A true isFolderChange means nothing is saved here. If the selectedIdx extra is absent,
        // index 0 is used.
        boolean isChange = data.getBooleanExtra("isFolderChange", false);
        if (!isChange) {
            int selectedIdx = data.getIntExtra("selectedIdx", 0);
            activity.saveCardToFolder(selectedIdx);
        }
    }
}
