/*
 * Click handler on the main screen that opens an editor for a new entry. View mode 0 launches
 * DiaryViewActivity and mode 1 launches CardEditActivity. Each gets index 0 and an empty date
 * along with values taken from the main screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * Opens the editor for a new entry matching the current view mode:
 * a new diary for mode 0, a new card for mode 1.
 */
public final class MainNewItemListener implements View.OnClickListener {
  public final MainActivity activity;

  public MainNewItemListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    MainActivity a = activity;
    if (a.viewMode == 0) {
      Intent intent = new Intent(a, DiaryViewActivity.class);
      // CLEAR_TOP with SINGLE_TOP clears activities above an existing instance of the editor in
      // the task and reuses it rather than stacking another.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      // Both branches send index 0 and an empty date where an existing entry would pass its own
      // values.
      intent.putExtra("diaryIdx", 0);
      intent.putExtra("diaryDate", "");
      intent.putExtra("diaryFavoriteState", a.diaryFavoriteState);
      intent.putExtra("diaryFilterState", a.diaryFilterState);
      intent.putExtra("diarySortState", a.diarySortState);
      intent.putExtra("diaryTagFilter", a.diaryTagFilter);
      intent.putExtra("diaryType", 0);
      intent.putExtra("isBookEdit", false);
      intent.putExtra("isFolderList", false);
      // Menu and status bar heights measured on this screen are passed along with the favorite,
      // filter, sort and tag state.
      intent.putExtra("diaryTopMenuHeight", a.topMenuHeight);
      intent.putExtra("diaryBottomMenuHeight", a.bottomMenuHeight);
      intent.putExtra("statusBarHeight", a.statusBarHeight);
      a.startActivity(intent);
    } else if (a.viewMode == 1) {
      Intent intent = new Intent(a, CardEditActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      intent.putExtra("cardIdx", 0);
      intent.putExtra("cardDate", "");
      intent.putExtra("captureName", "");
      intent.putExtra("statusBarHeight", a.statusBarHeight);
      intent.putExtra("diaryBgColor", "");
      intent.putExtra("isFolderList", false);
      intent.putExtra("folderIdx", 0);
      intent.putExtra("isDiaryCard", false);
      intent.putExtra("isCalendarView", false);
      a.startActivity(intent);
    }
  }
}
