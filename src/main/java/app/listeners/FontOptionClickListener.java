/*
 * Click listener that opens DiaryItemOptionActivity in FONT mode from the checkbox settings
 * screen. It launches through the activity's optionLauncher and replaces the default screen
 * transition with a fade in and fade out.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxSettingActivity;
import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;

/** 글꼴 설정 클릭 — DiaryItemOptionActivity(글꼴 모드) 실행. */
public final class FontOptionClickListener implements View.OnClickListener {
    public final DiaryCheckBoxSettingActivity activity;

    public FontOptionClickListener(DiaryCheckBoxSettingActivity activity) { this.activity = activity; }

    @Override public void onClick(View v) {
        Intent intent = new Intent(activity, DiaryItemOptionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type",         "FONT");
        // The current lastTextType is passed as selectedName. The result comes back through
        // optionLauncher.
        intent.putExtra("selectedName", AppUtils.nvl(activity.lastTextType));
        activity.optionLauncher.launch(intent);
        // This call comes right after launch so that the fade applies to the transition just
        // started.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
