/*
 * Close-button listener for the sticker icon screen: it finishes the activity, sets no result
 * here, and swaps in the fade transition.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.StickerIconActivity;

/**
 * StickerIconActivity 닫기 클릭
 */
public final class StickerIconCloseListener implements View.OnClickListener {

    private final StickerIconActivity activity;

    public StickerIconCloseListener(StickerIconActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        // Follows finish() to replace the default close animation.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
