/*
 * Click handler that holds a DiaryFrameActivity and finishes it on any click, closing that screen
 * without further checks.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryFrameActivity;

public final class BackClickListener3 implements View.OnClickListener {

    public final DiaryFrameActivity activity;

    public BackClickListener3(DiaryFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
