/*
 * Sticker delete callback for the diary view. It passes the deleted item and the activity's three
 * sticker lists to the sticker manager, clears the selected sticker uid to an empty string and
 * fires editEvent(28).
 */
package app.listeners;

import app.model.StickerItem;
import app.sticker.StickerDeleteCallback;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class StickerDeleteListener3 implements StickerDeleteCallback {
    public final DiaryViewActivity activity;

    public StickerDeleteListener3(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerImageDelete(StickerItem item) {
        this.activity.stickerManager.stickerDelete(this.activity.stickerItems, this.activity.stickerNewItems, this.activity.stickerDeleteItems, item);
        this.activity.selectedStickerUid = "";
        this.activity.editEvent(28);
    }
}
