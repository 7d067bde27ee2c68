/*
 * Finishes the sticker text edit screen when clicked. Without setResult here, the caller sees
 * whatever result was set before, or RESULT_CANCELED.
 */
package app.sticker;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

public final class FinishEditDismissClickListener implements View.OnClickListener {

    public final  StickerTextEditActivity stickerTextEditActivity;

    public FinishEditDismissClickListener(StickerTextEditActivity stickerTextEditActivity) {
        this.stickerTextEditActivity = stickerTextEditActivity;
    }

    @Override
    public void onClick(View view) {
        Activity activity = stickerTextEditActivity;
        activity.finish();
        // Called after finish() so that the fade animations replace the default transition.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
