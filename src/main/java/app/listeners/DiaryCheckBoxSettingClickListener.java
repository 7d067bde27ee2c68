/*
 * Click handler that starts the item option screen, passing the activity's current sticker scale
 * and last text size.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryCheckBoxSettingActivity;
import kr.co.cysaria.mylog.activity.DiaryItemOptionActivity;

/**
 * Opens the option screen in SIZE mode. The result comes back through optionLauncher.
 */
public final class DiaryCheckBoxSettingClickListener implements View.OnClickListener {
    public final DiaryCheckBoxSettingActivity activity;

    public DiaryCheckBoxSettingClickListener(DiaryCheckBoxSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, DiaryItemOptionActivity.class);
        // 기존 intent 이용
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", "SIZE");
        intent.putExtra("stickerViewScale",activity.stickerViewScale);
        // Sent as a string, e.g. a lastTextSize of 18 becomes "18".
        intent.putExtra("selectedName", Integer.toString(activity.lastTextSize));
        activity.optionLauncher.launch(intent);
        // Called right after launch so the fade replaces the default transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
