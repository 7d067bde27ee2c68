/*
 * Confirm click on the diary check-box screen that calls the static openCheckBoxSetting with this
 * activity, true and 0.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryCheckBoxActivity;

// CheckBoxConfirmClickListener - 체크박스 확인 클릭
public final class DiaryCheckBoxClickListener implements View.OnClickListener {
    public final DiaryCheckBoxActivity activity;

    public DiaryCheckBoxClickListener(DiaryCheckBoxActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        DiaryCheckBoxActivity.openCheckBoxSetting(activity, true, 0);
    }
}
