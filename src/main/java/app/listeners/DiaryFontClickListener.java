/*
 * Click handler that closes the diary option screen with RESULT_OK and an "optionMenu" extra of
 * "FONT", so the caller learns which menu was picked.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryOptionActivity;

public final class DiaryFontClickListener implements View.OnClickListener {

    private final DiaryOptionActivity activity;

    public DiaryFontClickListener(DiaryOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent().putExtra("optionMenu", "FONT");

        DiaryOptionActivity selectFontA=activity;
        selectFontA.setResult(Activity.RESULT_OK, intent);
        selectFontA.finish();
        // Zero for both animations closes the screen with no transition.
        selectFontA.overridePendingTransition(0, 0);
    }

}
