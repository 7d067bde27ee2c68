/*
 * Closes the diary list screen by finishing its activity when the attached view is clicked; no
 * result is set here.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryListActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final DiaryListActivity activity;

    public FinishClickListener(DiaryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.finish();
    }
}
