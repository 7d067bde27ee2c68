/*
 * Finishes the sticker text edit screen on a click and sets no result, so any result already set
 * on the activity, or RESULT_CANCELED, reaches the caller.
 */
package app.sticker;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

public final class FinishEditClickListener implements View.OnClickListener {

    public final  StickerTextEditActivity stickerTextEditActivity;

    public FinishEditClickListener(StickerTextEditActivity stickerTextEditActivity) {
        this.stickerTextEditActivity = stickerTextEditActivity;
    }

    @Override
    public void onClick(View v) {
        Activity activity = stickerTextEditActivity;
        activity.finish();
        // Placed after finish() so that the fade animations replace the default ones.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
