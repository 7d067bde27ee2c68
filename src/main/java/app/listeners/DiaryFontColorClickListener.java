/*
 * Closes the diary option screen with RESULT_OK and optionMenu set to "FONT_COLOR", so the caller
 * can tell which option was picked. overridePendingTransition(0, 0) comes after finish to suppress
 * the closing animation.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryOptionActivity;

public final class DiaryFontColorClickListener implements View.OnClickListener {
    public final DiaryOptionActivity activity;

    public DiaryFontColorClickListener(DiaryOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DiaryOptionActivity a = activity; {
            Intent returnIntent = new Intent().putExtra("optionMenu", "FONT_COLOR");
            a.setResult(Activity.RESULT_OK,returnIntent);
            a.finish();
            a.overridePendingTransition(0, 0);
        }
    }
}
