/*
 * Handles a sticker's bring-to-front request in the diary view by passing its index and uid to
 * sortSticker, then reports edit event 28.
 */
package app.listeners;

import app.sticker.StickerImageFrontListener;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/**
 * Brings an image sticker to the front in the diary view.
 */
public final class DiaryViewStickerFrontListener implements StickerImageFrontListener {
    public final DiaryViewActivity activity;

    public DiaryViewStickerFrontListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerImageFront(int stickerIndex, String stickerUid) {
        DiaryViewActivity act = activity;
        DiaryViewActivity.sortSticker(act, stickerIndex, stickerUid);
        act.editEvent(28);
    }
}
