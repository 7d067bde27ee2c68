/*
 * Handles results for the card list. Non-OK results are dropped. Otherwise, a true
 * isDiaryFilterUpdate reloads the filter state, rebuilds the grid, reloads the cards and clears
 * filterPending, while a type of FOLDER or SETTING opens the folder editor or the settings. The
 * filter flag is checked first, so it wins when a type is also present.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardListActivity;
import kr.co.cysaria.mylog.activity.FolderEditActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * CardListActivity 결과 처리
 * resultCode == RESULT_OK 시 필터 갱신/FOLDER/SETTING 분기
 */
public final class CardListResultListener implements ActivityResultCallback<ActivityResult> {

    public final CardListActivity activity;

    public CardListResultListener(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) return;

        Intent data = result.getData();
        // Precondition: an OK result must carry an Intent, since the extras are read from it
        // directly.
        boolean isDiaryFilterUpdate = data.getBooleanExtra("isDiaryFilterUpdate", false);
        String type = data.getStringExtra("type");

        CardListActivity a = activity;
        // Filter state is reloaded before setupGrid(true) and reloadCards, and filterPending is
        // cleared only after both have run.
        if (isDiaryFilterUpdate) {
            a.loadFilterState();
            a.setupGrid(true);
            a.reloadCards();
            a.filterPending = false;
        } else if (AppUtils.nvl(type).equals("FOLDER")) {
            Intent intent = new Intent(a, FolderEditActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("idx", a.folderIdx);
            intent.putExtra("diaryType", 200);
            intent.putExtra("currentFragmentPosition", 1);
            a.startActivity(intent);
        } else if (AppUtils.nvl(type).equals("SETTING")) {
            Intent intent = new Intent(a, SettingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            a.startActivity(intent);
        }
    }
}
