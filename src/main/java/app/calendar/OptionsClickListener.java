/*
 * Opens the calendar options screen with the current filter index, divide, sort and list state and
 * the diary type. It launches through the activity's result launcher, so the result goes to that
 * launcher's callback. A fade transition replaces the default animation.
 */
package app.calendar;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;

import kr.co.cysaria.mylog.activity.CalendarOptionActivity;
import kr.co.cysaria.mylog.calendar.CalendarActivity;

public final class OptionsClickListener implements View.OnClickListener {
    public final CalendarActivity activity;
    public OptionsClickListener(CalendarActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View view) {
        CalendarActivity a = activity;
        Intent resultIntent = new Intent(a, CalendarOptionActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        resultIntent.putExtra("diaryFilterIdx", a.filterIdx);
        resultIntent.putExtra("diaryDivideState", a.divideState);
        resultIntent.putExtra("diarySortState", a.sortState);
        resultIntent.putExtra("diaryListState", a.listState);
        resultIntent.putExtra("diaryType", a.diaryType);
        a.resultLauncher.launch(resultIntent);
        // Called right after launch, so the fade applies to this transition.
        a.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
