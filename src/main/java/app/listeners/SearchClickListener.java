/*
 * On click, closes the calendar options screen, returns RESULT_OK to its caller with a "type"
 * extra of "SEARCH", and fades out.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CalendarOptionActivity;

public final class SearchClickListener implements View.OnClickListener {

    public final CalendarOptionActivity activity;

    public SearchClickListener(CalendarOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent nextIntent = new Intent().putExtra("type", "SEARCH");
        // setResult runs before finish so the caller receives this result.
        activity.setResult(Activity.RESULT_OK, nextIntent);
        activity.finish();

        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
