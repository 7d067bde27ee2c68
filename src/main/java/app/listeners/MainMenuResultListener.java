/*
 * Routes the result of the main menu screen back into MainActivity. A filter update flag wins over
 * any type: it reloads filters and refreshes the list. Otherwise the "FOLDER", "SEARCH" and
 * "SETTING" types open the folder editor, search or settings screen, carrying the main screen's
 * current state where needed.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import app.res.StringResources;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.FolderEditActivity;
import kr.co.cysaria.mylog.activity.MainActivity;
import kr.co.cysaria.mylog.activity.SearchActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

public final class MainMenuResultListener implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final MainActivity activity;

    public MainMenuResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(androidx.activity.result.ActivityResult result) {
        // Cancelled results do nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();

            // The flag defaults to false when the extra is missing.
            boolean isDiaryFilterUpdate = data.getBooleanExtra("isDiaryFilterUpdate", false);
            String type = data.getStringExtra("type");

            if (isDiaryFilterUpdate) {
                activity.loadFilters();
                // true is passed to refreshEventList here, while the sort result path passes
                // false.
                MainActivity.refreshEventList(activity, true);
            } else if (AppUtils.nvl(type).equals("FOLDER")) {
                int diaryType;
                // viewMode picks the folder kind: mode 0 uses diaryType 0, mode 1 uses 200, and
                // any other mode falls back to 0 with no limit check.
                if (activity.viewMode == 0) {
                    // Without the count purchase at most 4 folders of this kind are allowed: with
                    // 4 already present, 4 >= 4 holds, so a dialog is shown and the method returns
                    // before the editor opens.
                    if (!activity.hasCountPayment && activity.dbHelper.getFolderCount(0) >= 4) {
                        activity.showSelectDialog(activity.getString(StringResources.folder_max_msg));
                        return;
                    }
                    diaryType = 0;
                } else if (activity.viewMode == 1) {
                    diaryType = 200;
                    // Same limit for the 200 kind, with its own message.
                    if (!activity.hasCountPayment && activity.dbHelper.getFolderCount(200) >= 4) {
                        activity.showSelectDialog(activity.getString(StringResources.album_max_msg));
                        return;
                    }
                } else {
                    diaryType = 0;
                }
                Intent intent = new Intent(activity, FolderEditActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("idx", 0);
                intent.putExtra("diaryType", diaryType);
                intent.putExtra("currentFragmentPosition", activity.viewMode);
                activity.startActivity(intent);
            } else if (AppUtils.nvl(type).equals("SEARCH")) {
                // Search opens with no folder (index 0, empty name) and receives the main screen's
                // divide, favorite, filter, sort and list states plus its menu and status bar
                // heights.
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("folderIdx", 0);
                intent.putExtra("folderName", "");
                intent.putExtra("diaryDivideState", activity.diaryDivideState);
                intent.putExtra("diaryFavoriteState", activity.diaryFavoriteState);
                intent.putExtra("diaryFilterState", activity.diaryFilterState);
                intent.putExtra("diarySortState", activity.diarySortState);
                intent.putExtra("diaryListState", activity.diaryListState);
                intent.putExtra("diaryFilterIdx", activity.diaryFilterIdx);
                intent.putExtra("diaryTopMenuHeight", activity.topMenuHeight);
                intent.putExtra("diaryBottomMenuHeight", activity.bottomMenuHeight);
                intent.putExtra("statusBarHeight", activity.statusBarHeight);
                activity.startActivity(intent);
            } else if (AppUtils.nvl(type).equals("SETTING")) {
                Intent intent = new Intent(activity, SettingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            }
        }
    }
}
