/*
 * Handles the result that a launched activity returns to the calendar screen, and acts only when
 * the result code is RESULT_OK. A true isDiaryFilterUpdate extra reloads the stored diary filter
 * into the activity's divide, sort and list state, then redraws the calendar and the diary list
 * for the touched date. Otherwise, a type extra of SEARCH opens SearchActivity with the activity's
 * current folder, filter and layout state as extras. The handler reads and writes CalendarActivity
 * fields directly, so it shares that state with the activity.
 */
package app.calendar;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.model.DataRecord;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.SearchActivity;
import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final CalendarActivity activity;
    public ActivityResultHandler(CalendarActivity activity) { this.activity = activity; }
    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            CalendarActivity a = activity;
            // The filter flag is tested before type, so a result that carries both is handled only
            // as a filter update.
            boolean isDiaryFilterUpdate = intent.getBooleanExtra("isDiaryFilterUpdate", false);
            String type = intent.getStringExtra("type");
            if (isDiaryFilterUpdate) {
                DataRecord diaryFilter = a.diaryDb.getDiaryFilter(); //일기 필터
                // With no stored filter, the previous filterIdx and the divide, sort and list
                // values stay as they were.
                if (diaryFilter != null) {
                    a.filterIdx = diaryFilter.idx;
                    a.divideState = AppUtils.nvl(diaryFilter.data3);
                    a.sortState = AppUtils.nvl(diaryFilter.data4);
                    a.listState = AppUtils.nvl(diaryFilter.data5);
                }

                // An empty touched date falls back to today's date, so the reload below has a date
                // to show.
                if (AppUtils.nvl(a.touchedDate).equals("")) a.touchedDate = AppUtils.currentDate();
                if (!AppUtils.nvl(a.touchedDate).equals("")) {
                    a.selectedDate = a.touchedDate;
                    a.calendarReload(a.selectedDate);
                    a.refreshDiaryList(a.selectedDate);
                    try {
                        // A failed scroll is swallowed, so the calendar and list reload above
                        // still stand.
                        a.listView.scrollToPosition(0);
                    } catch (Exception ignore) {
                    }
                }
            } else if (AppUtils.nvl(type).equals("SEARCH")) {

                Intent resultIntent = new Intent(a, SearchActivity.class);
                // SINGLE_TOP with CLEAR_TOP reuses a SearchActivity already on the back stack
                // instead of stacking a new one.
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                resultIntent.putExtra("folderIdx", a.folderIdx);
                resultIntent.putExtra("folderName", AppUtils.nvl(a.folderName));
                resultIntent.putExtra("diaryDivideState", a.divideState);
                resultIntent.putExtra("diaryFavoriteState", a.favoriteState);
                resultIntent.putExtra("diaryFilterState", a.filterState);
                resultIntent.putExtra("diarySortState", a.sortState);
                resultIntent.putExtra("diaryListState", a.listState);
                resultIntent.putExtra("diaryFilterIdx", a.filterIdx);
                resultIntent.putExtra("diaryTopMenuHeight", a.topMenuHeight);
                resultIntent.putExtra("diaryBottomMenuHeight", a.bottomMenuHeight);
                resultIntent.putExtra("statusBarHeight", a.statusBarHeight);
                a.startActivity(resultIntent);
            }
        }
    }
}
