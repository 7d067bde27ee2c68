/*
 * Click listener that opens CalendarActivity from the main screen, passing the main list's current
 * divide, favorite, filter, sort and list states along with the top bar, bottom bar and status bar
 * heights.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;
import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class OpenCalendarClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenCalendarClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = this.activity;

        Intent intent = new Intent(activity, CalendarActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses a CalendarActivity already on the back stack
        // and clears the screens above it, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The date and folder extras are fixed at empty or 0 rather than taken from the activity;
        // only the state and height extras below come from the main screen.
        intent.putExtra("date", "");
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
        intent.putExtra("diaryType", 0);
        intent.putExtra("currentFragmentPosition", 0);
        intent.putExtra("isMain", true);
        activity.startActivity(intent);
    }
}
