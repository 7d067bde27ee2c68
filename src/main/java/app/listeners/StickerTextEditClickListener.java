/*
 * Opens the sticker text editing screen through the activity's stickerTextEditLauncher, so its
 * result comes back to the callback registered for that launcher. The screen change uses a fade.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.res.AnimRes;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

public final class StickerTextEditClickListener implements View.OnClickListener {

    public final DiaryViewActivity activity;

    public StickerTextEditClickListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, StickerTextEditActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing editor instance that is already at
        // the top of the task instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.stickerTextEditLauncher.launch(intent);
        activity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
