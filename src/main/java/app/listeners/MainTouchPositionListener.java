package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import kr.co.cysaria.mylog.activity.MainActivity;

/**
 * 터치한 화면 x 좌표를 저장
 * 백업 알림 팝업의 표시 위치에 사용
 */
public final class MainTouchPositionListener implements View.OnTouchListener {
    /**
     * The activity whose touchX each touch sets.
     */
    public final MainActivity activity;

    public MainTouchPositionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        MainActivity activity = this.activity;
        activity.touchX = (int) event.getRawX();
        // Returns false so the touch still reaches click handling, which then reads this x value.
        return false;
    }
}
