/*
 * Handler for the search screen on the looper it is given. A message with what 1000 opens the
 * diary view for the diary whose index is in arg1. It carries the search screen's favourite,
 * filter and sort state and its menu and status bar heights. Other message codes are ignored.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.activity.SearchActivity;

public final class SearchResultHandler extends Handler {
    public final SearchActivity searchActivity;

    public SearchResultHandler(SearchActivity activity, Looper mainLooper) {
        // handleMessage runs on the thread of the looper passed here.
        super(mainLooper);
        this.searchActivity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            Intent i = new Intent(searchActivity, DiaryViewActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            i.putExtra("diaryIdx", msg.arg1);
            // Only the index comes from the message; the date, type, tag filter and book and
            // folder flags are fixed values.
            i.putExtra("diaryDate", "");
            i.putExtra("diaryFavoriteState", searchActivity.favoriteState);
            i.putExtra("diaryFilterState", searchActivity.filterState);
            i.putExtra("diarySortState", searchActivity.sortState);
            i.putExtra("diaryTagFilter", searchActivity.NULL_TEXT);
            i.putExtra("diaryType", 0);
            i.putExtra("isBookEdit", false);
            i.putExtra("isFolderList", false);
            i.putExtra("diaryTopMenuHeight", searchActivity.topMenuHeight);
            i.putExtra("diaryBottomMenuHeight", searchActivity.bottomMenuHeight);
            i.putExtra("statusBarHeight", searchActivity.statusBarHeight);

            searchActivity.startActivity(i);
        }
    }
}
