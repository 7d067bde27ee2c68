/*
 * Closes the sticker text edit screen on a click. It does not call setResult, so the caller
 * receives an earlier result or RESULT_CANCELED.
 */
package app.sticker;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

public final class FinishEditCloseClickListener implements View.OnClickListener {

    public final  StickerTextEditActivity stickerTextEditActivity;

    public FinishEditCloseClickListener(StickerTextEditActivity stickerTextEditActivity) {
        this.stickerTextEditActivity = stickerTextEditActivity;
    }

    @Override
    public void onClick(View view) {
        Activity activity = stickerTextEditActivity;
        activity.finish();
        // Must come immediately after finish() for the fade pair to override the default exit
        // animation.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
