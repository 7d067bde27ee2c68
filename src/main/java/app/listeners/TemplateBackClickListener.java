/*
 * Click closes the template screen by finishing the activity, setting no result and overriding no
 * transition.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryTemplateActivity;

public final class TemplateBackClickListener implements View.OnClickListener {

    private final DiaryTemplateActivity activity;

    public TemplateBackClickListener(DiaryTemplateActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.finish(); // 현재 액티비티 종료
    }
}
