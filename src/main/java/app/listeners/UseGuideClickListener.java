/*
 * Click action in the diary options that closes the screen with RESULT_OK and optionMenu set to
 * USE_GUIDE, so the caller can act on that choice.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kr.co.cysaria.mylog.activity.DiaryOptionActivity;

/**
 * 옵션 > 사용가이드 이동
 **/
public final class UseGuideClickListener implements View.OnClickListener {
    private final DiaryOptionActivity activity;

    public UseGuideClickListener(DiaryOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent resultIntent = new Intent().putExtra("optionMenu", "USE_GUIDE");
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();

        // Passing zero for both animations turns off the closing transition.
        activity.overridePendingTransition(0, 0);
    }

}
