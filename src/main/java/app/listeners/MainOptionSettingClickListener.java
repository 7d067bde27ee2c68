/*
 * Closes the main option screen with RESULT_OK and a type extra of SETTING so the caller can tell
 * which option was chosen, then applies the fade transition.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.MainOptionActivity;

/**
 * MainOptionActivity — 설정 버튼 클릭 시 SETTING 결과 반환
 */
public final class MainOptionSettingClickListener implements View.OnClickListener {

    private final MainOptionActivity activity;

    public MainOptionSettingClickListener(MainOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent().putExtra("type", "SETTING");
        // The result is set before finish() so it reaches the caller.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
