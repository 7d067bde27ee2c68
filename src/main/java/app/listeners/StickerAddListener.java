/*
 * Callback that adds a chosen sticker to the diary view. It passes the item to
 * stickerManager.stickerInfoAdd together with the activity's sticker layout, the new and edited
 * sticker lists, the view scale and the screen size, and then reports editEvent(28).
 */
package app.listeners;

import app.model.StickerItem;
import app.sticker.StickerInfoCallback;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * 선택한 스티커 이미지 추가
 **/
public final class StickerAddListener implements StickerInfoCallback {
    private final DiaryViewActivity activity;

    public StickerAddListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerImageInfo(StickerItem stickerItem) {
        activity.stickerManager.stickerInfoAdd(activity.stickerLayout,
                activity.stickerNewItems,
                activity.stickerEditItems,
                stickerItem,
                activity.stickerViewScale,
                activity.screenWidth,
                activity.screenHeight);

        activity.editEvent(28);
    }
}
