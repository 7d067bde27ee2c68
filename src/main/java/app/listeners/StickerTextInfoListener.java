/*
 * Forwards a text sticker item to the activity's sticker manager together with the sticker layout,
 * the new and edited item lists, the scale and the screen size, then calls editEvent with 28.
 */
package app.listeners;

import app.model.StickerItem;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class StickerTextInfoListener implements app.sticker.StickerTextInfoListener {
    public final DiaryViewActivity activity;

    public StickerTextInfoListener(DiaryViewActivity diaryViewActivity) {
        this.activity = diaryViewActivity;
    }

    @Override
    public void stickerTextInfo(StickerItem stickerItem) {
        activity.stickerManager.stickerInfoAdd(activity.stickerLayout, activity.stickerNewItems, activity.stickerEditItems, stickerItem, activity.stickerViewScale, activity.screenWidth, activity.screenHeight);
        activity.editEvent(28);
    }
}
