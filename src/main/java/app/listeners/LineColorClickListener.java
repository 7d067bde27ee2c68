/*
 * Click handler on the diary options screen that returns LINE_COLOR as the chosen optionMenu to
 * the caller and closes the screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import kr.co.cysaria.mylog.activity.DiaryOptionActivity;

public final class LineColorClickListener implements View.OnClickListener {
    public final DiaryOptionActivity diaryOptionActivity;

    public LineColorClickListener(DiaryOptionActivity diaryOptionActivity) {
        this.diaryOptionActivity = diaryOptionActivity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent().putExtra("optionMenu", "LINE_COLOR");
        this.diaryOptionActivity.setResult(Activity.RESULT_OK, i);
        this.diaryOptionActivity.finish();
        // Zero animation ids turn off the exit transition, so the caller reappears without
        // animation.
        this.diaryOptionActivity.overridePendingTransition(0, 0);
    }
}
