/*
 * Click handler that finishes the given DiaryCheckBoxActivity with the default transition, closing
 * that screen on any click.
 */
package app.listeners;

import kr.co.cysaria.mylog.activity.DiaryCheckBoxActivity;

public final class FinishActivityClickListener implements android.view.View.OnClickListener {

    public final DiaryCheckBoxActivity activity;

    public FinishActivityClickListener(DiaryCheckBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.finish();
    }
}
