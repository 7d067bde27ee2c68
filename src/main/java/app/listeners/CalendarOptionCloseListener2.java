/*
 * Click listener that closes the calendar option screen by finishing the activity and then
 * applying a fade transition, which is set right after finish() so it applies to this exit.
 */
package app.listeners;

import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.CalendarOptionActivity;

public final class CalendarOptionCloseListener2 implements View.OnClickListener {
    public final CalendarOptionActivity activity;

    public CalendarOptionCloseListener2(CalendarOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        this.activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
