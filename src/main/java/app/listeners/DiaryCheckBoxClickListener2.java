/*
 * On click, adds a check item by calling the activity's static addCheckItem with the activity this
 * listener was built with.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryCheckBoxActivity;

public final class DiaryCheckBoxClickListener2
    implements View.OnClickListener {

    public final DiaryCheckBoxActivity activity;

    public DiaryCheckBoxClickListener2(DiaryCheckBoxActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        DiaryCheckBoxActivity.addCheckItem(this.activity);
    }
}
