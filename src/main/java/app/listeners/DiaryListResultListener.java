/*
 * Handles a menu screen's result for DiaryListActivity. The filter-update flag is checked first,
 * so a result that carries both the flag and a type only refreshes the list. Otherwise the "type"
 * extra selects one of three screens, and an unknown or absent type does nothing. Each branch
 * reads its values from fields on the activity at the moment the result arrives.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryListActivity;
import kr.co.cysaria.mylog.activity.FolderEditActivity;
import kr.co.cysaria.mylog.activity.SearchActivity;
import kr.co.cysaria.mylog.activity.SettingActivity;

/*
 * 메뉴 화면의 결과를 처리해 다이어리 목록 상태를 갱신한다.
 * 결과에 따라 필터를 다시 적용하거나 폴더 편집, 검색, 설정 화면을 연다.
 */
public final class DiaryListResultListener implements ActivityResultCallback<ActivityResult> {
    public final DiaryListActivity activity;

    public DiaryListResultListener(DiaryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }

        Intent data = result.getData();
        // A missing flag reads as false. type may be null, so it is wrapped with nvl before each
        // comparison.
        boolean isFilterUpdate = data.getBooleanExtra("isDiaryFilterUpdate", false);
        String type = data.getStringExtra("type");

        if (isFilterUpdate) {
            // The filter state is reloaded before visibility is updated and the list is rebuilt.
            // filterApplied is reset only after the refresh.
            activity.loadFilterState();
            activity.updateListVisibility();
            activity.refreshDiaryList();
            activity.filterApplied = false;
        } else if (AppUtils.nvl(type).equals("FOLDER")) {
            Intent intent = new Intent(activity, FolderEditActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The folder editor opens for the current folder with diaryType and
            // currentFragmentPosition fixed at 0. It is started without waiting for a result.
            intent.putExtra("idx", activity.folderIdx);
            intent.putExtra("diaryType", 0);
            intent.putExtra("currentFragmentPosition", 0);
            activity.startActivity(intent);
        } else if (AppUtils.nvl(type).equals("SEARCH")) {
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Search receives the list's current folder, divide, favorite, filter, sort and list
            // states, plus the filter index and the measured menu and status bar heights. These
            // primitive values are copied now, so later changes in the list screen do not reach
            // the open search screen.
            intent.putExtra("folderIdx", activity.folderIdx);
            intent.putExtra("folderName", AppUtils.nvl(activity.folderName));
            intent.putExtra("diaryDivideState", activity.divideState);
            intent.putExtra("diaryFavoriteState", activity.favoriteState);
            intent.putExtra("diaryFilterState", activity.filterState);
            intent.putExtra("diarySortState", activity.sortState);
            intent.putExtra("diaryListState", activity.listState);
            intent.putExtra("diaryFilterIdx", activity.filterIdx);
            intent.putExtra("diaryTopMenuHeight", activity.topMenuHeight);
            intent.putExtra("diaryBottomMenuHeight", activity.bottomMenuHeight);
            intent.putExtra("statusBarHeight", activity.statusBarHeight);
            activity.startActivity(intent);
        } else if (AppUtils.nvl(type).equals("SETTING")) {
            Intent intent = new Intent(activity, SettingActivity.class);
            // Settings needs no extras. CLEAR_TOP with SINGLE_TOP reuses an existing
            // SettingActivity instance instead of stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }
}
