/*
 * Click handler that returns "CAPTURE" under the optionMenu extra as an OK result to whoever
 * opened the option screen, then closes that screen with a fade.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryOptionActivity;

public final class CaptureClickListener implements View.OnClickListener {
    public final DiaryOptionActivity activity;
    public CaptureClickListener(DiaryOptionActivity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        Intent intent = new Intent().putExtra("optionMenu", "CAPTURE");
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
