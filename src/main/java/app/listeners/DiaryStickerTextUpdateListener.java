/*
 * Handles a request to edit a sticker's text. It launches the sticker text editor for that item
 * through the diary view's result launcher, with a fade transition.
 */
package app.listeners;

import android.content.Intent;

import app.model.StickerItem;
import app.res.AnimRes;
import app.util.AppUtils;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import kr.co.cysaria.mylog.sticker.StickerTextEditActivity;

public final class DiaryStickerTextUpdateListener implements app.sticker.StickerTextUpdateListener {
    public final DiaryViewActivity activity;

    public DiaryStickerTextUpdateListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerTextUpdate(StickerItem item) {
        DiaryViewActivity diaryViewActivity = activity;
        Intent maxIntent = new Intent(diaryViewActivity, StickerTextEditActivity.class);
        maxIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        maxIntent.putExtra("idx", item.idx);
        // uid and content pass through nvl before they are put as extras, while idx is passed as
        // is.
        maxIntent.putExtra("uid", AppUtils.nvl(item.uid));
        maxIntent.putExtra("text", AppUtils.nvl(item.content));
        diaryViewActivity.stickerTextEditLauncher.launch(maxIntent);
        // Set after launch so the fade replaces the default opening animation.
        diaryViewActivity.overridePendingTransition(AnimRes.fade_in, AnimRes.fade_out);
    }
}
