/*
 * Opens the diary view screen to write a new diary from the diary list. It passes diary index 0,
 * an empty date and type 0. It also passes the list's current favorite, filter, sort and tag
 * filter states, the folder index, and the measured top menu, bottom menu and status bar heights.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryListActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class NewDiaryClickListener implements View.OnClickListener {
    public final DiaryListActivity activity;

    public NewDiaryClickListener(DiaryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryListActivity act = activity;
        Intent intent = new Intent(act, DiaryViewActivity.class);
        // If a diary view is already in the task, the activities above it are closed and that
        // instance receives this intent instead of a new one starting.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("diaryIdx", 0);
        intent.putExtra("diaryDate", "");
        intent.putExtra("diaryFavoriteState", act.favoriteState);
        intent.putExtra("diaryFilterState", act.filterState);
        intent.putExtra("diarySortState", act.sortState);
        intent.putExtra("diaryTagFilter", act.placeholder);
        intent.putExtra("diaryType", 0);
        intent.putExtra("isBookEdit", false);
        intent.putExtra("folderIdx", act.folderIdx);
        intent.putExtra("isFolderList", false);
        intent.putExtra("diaryTopMenuHeight", act.topMenuHeight);
        intent.putExtra("diaryBottomMenuHeight", act.bottomMenuHeight);
        intent.putExtra("statusBarHeight", act.statusBarHeight);
        act.startActivity(intent);
    }
}
