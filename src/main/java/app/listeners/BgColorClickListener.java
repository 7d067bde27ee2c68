/*
 * Returns "BG_COLOR" under "optionMenu" with RESULT_OK to the screen that started the diary option
 * screen, then closes it with no exit animation.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryOptionActivity;

public final class BgColorClickListener implements View.OnClickListener {

    private final DiaryOptionActivity activity;

    public BgColorClickListener(DiaryOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent menuIntent = new Intent().putExtra("optionMenu", "BG_COLOR");
        activity.setResult(Activity.RESULT_OK, menuIntent);
        activity.finish();
        // Passing 0 for both animations turns the transition off.
        activity.overridePendingTransition(0, 0);
    }
}
