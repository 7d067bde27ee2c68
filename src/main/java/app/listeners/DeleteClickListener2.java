/*
 * Click handler in the diary option screen that returns RESULT_OK with optionMenu set to DELETE to
 * the caller, then closes the screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;


import kr.co.cysaria.mylog.activity.DiaryOptionActivity;

public final class DeleteClickListener2 implements View.OnClickListener {
    public final DiaryOptionActivity activity;

    public DeleteClickListener2(DiaryOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent().putExtra("optionMenu", "DELETE");
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
        // The fade transition is set right after finish() so that it applies to this screen's
        // exit.
        this.activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
