/*
 * Closes the theme screen when its view is clicked, using the default transition.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.ThemeActivity;

public final class ThemeFinishClickListener implements View.OnClickListener {

    public final ThemeActivity activity;

    public ThemeFinishClickListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.finish();
    }
}
