/*
 * When a sticker text is brought to the front, reorders the diary's stickers through the activity
 * by position and sticker text id, then reports edit event 28 to the activity.
 */
package app.listeners;

import app.sticker.StickerTextFrontListener;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryStickerTextListener implements StickerTextFrontListener {
    public final DiaryViewActivity activity;

    public DiaryStickerTextListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerTextFront(int position, String stickerTextId) {
        DiaryViewActivity.sortSticker(activity, position, stickerTextId);
        activity.editEvent(28);
    }
}
