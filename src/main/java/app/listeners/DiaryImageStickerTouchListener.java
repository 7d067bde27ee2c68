/*
 * Records which image sticker was touched in the diary view and hides the edit controls of every
 * sticker and the text options.
 */
package app.listeners;

import app.sticker.StickerImageTouchListener;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryImageStickerTouchListener implements StickerImageTouchListener {
    public final DiaryViewActivity activity;

    public DiaryImageStickerTouchListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerImageTouch(String uid) {
        // The uid goes through AppUtils.nvl before it is stored as the selected sticker.
        String stickerUid = AppUtils.nvl(uid);

        activity.selectedStickerUid = stickerUid;

        activity.stickerManager.setAllStickerEditHide(activity.stickerLayout);
        activity.setTextOptionsVisible(false);
    }
}
