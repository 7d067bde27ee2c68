/*
 * Records the raw screen X of each touch into MainOptionActivity.viewTouchX and returns false, so
 * the touch is not consumed and the view's normal click handling still runs.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import kr.co.cysaria.mylog.activity.MainOptionActivity;

/** 터치한 화면 X 좌표를 MainOptionActivity에 저장하는 터치 리스너입니다. */
public final class ViewTouchListener implements View.OnTouchListener {

    public final MainOptionActivity activity;

    public ViewTouchListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.viewTouchX = (int) event.getRawX();
        return false;
    }
}
