/*
 * Ends the sticker text edit screen on a click, without a result of its own. The caller sees an
 * earlier result or RESULT_CANCELED.
 */
package app.sticker;

import android.app.Activity;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

public final class FinishEditCancelClickListener implements View.OnClickListener {

    public final  StickerTextEditActivity stickerTextEditActivity;

    public FinishEditCancelClickListener(StickerTextEditActivity stickerTextEditActivity) {
        this.stickerTextEditActivity = stickerTextEditActivity;
    }

    @Override
    public void onClick(View view) {
        Activity activity = stickerTextEditActivity;
        activity.finish();
        // Must follow finish() directly, or the default transition plays instead of the fade pair.
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
