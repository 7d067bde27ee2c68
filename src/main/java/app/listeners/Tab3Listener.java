/*
 * Click action in the colour picker that switches to the sample tab by calling the activity's
 * showSampleTab; it keeps no state apart from the activity.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.ColorSelectActivity;

/**
 * 색상 변경
 * 샘플 탭 보기
 **/
public final class Tab3Listener implements View.OnClickListener {
    private final ColorSelectActivity activity;

    public Tab3Listener(ColorSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSampleTab();
    }

}
