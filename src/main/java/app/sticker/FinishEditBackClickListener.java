/*
 * Closes the sticker text edit screen when its view is clicked. No result is set here, so the
 * caller gets any result set earlier, or RESULT_CANCELED if none was set.
 */
package app.sticker;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

public final class FinishEditBackClickListener implements View.OnClickListener {

    public final  StickerTextEditActivity stickerTextEditActivity;

    public FinishEditBackClickListener(StickerTextEditActivity stickerTextEditActivity) {
        this.stickerTextEditActivity = stickerTextEditActivity;
    }

    @Override
    public void onClick(View view) {
        Activity activity = stickerTextEditActivity;
        activity.finish();
        // Runs right after finish() so that the fade pair replaces the default exit animation.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
