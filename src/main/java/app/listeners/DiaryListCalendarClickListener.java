/*
 * Opens the calendar screen from the diary list. The intent extras copy the list's current folder,
 * divide, favorite, filter, sort and list state, plus its menu and status bar heights.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.DiaryListActivity;
import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class DiaryListCalendarClickListener implements View.OnClickListener {
    public final DiaryListActivity activity;

    public DiaryListCalendarClickListener(DiaryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryListActivity activity = this.activity;
        Intent newIntent = new Intent(activity, CalendarActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a calendar instance already on the back stack and
        // removes the screens above it, instead of stacking a new copy.
        newIntent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The empty date, diaryType 0, position 0 and isMain false are fixed values, not taken
        // from the list's state.
        newIntent.putExtra("date", "");
        newIntent.putExtra("folderIdx", activity.folderIdx);
        newIntent.putExtra("folderName", AppUtils.nvl(activity.folderName));
        newIntent.putExtra("diaryDivideState", activity.divideState);
        newIntent.putExtra("diaryFavoriteState", activity.favoriteState);
        newIntent.putExtra("diaryFilterState", activity.filterState);
        newIntent.putExtra("diarySortState", activity.sortState);
        newIntent.putExtra("diaryListState", activity.listState);
        newIntent.putExtra("diaryFilterIdx", activity.filterIdx);
        newIntent.putExtra("diaryTopMenuHeight", activity.topMenuHeight);
        newIntent.putExtra("diaryBottomMenuHeight", activity.bottomMenuHeight);
        newIntent.putExtra("statusBarHeight", activity.statusBarHeight);
        newIntent.putExtra("diaryType", 0);
        newIntent.putExtra("currentFragmentPosition", 0);
        newIntent.putExtra("isMain", false);
        activity.startActivity(newIntent);
    }
}
