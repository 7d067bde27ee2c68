/*
 * Click handler that returns "TEMPLATE" under optionMenu as an OK result and closes the option
 * screen. Passing 0, 0 to overridePendingTransition means no animation plays, unlike the faded
 * capture option.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryOptionActivity;

public final class TemplateClickListener implements View.OnClickListener {
    public final DiaryOptionActivity activity;
    public TemplateClickListener(DiaryOptionActivity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        Intent intent = new Intent().putExtra("optionMenu", "TEMPLATE");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
