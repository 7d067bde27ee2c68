/*
 * Sticker delete callback for the card editor: hands the item, the sticker list and extra lists B
 * and C to the sticker manager's delete, then resets lastStickerUid to empty.
 */
package app.listeners;

import app.sticker.StickerDeleteCallback;
import app.model.StickerItem;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class StickerImageDeleteListener implements StickerDeleteCallback {
    public final CardEditActivity activity;

    public StickerImageDeleteListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerImageDelete(StickerItem item) {
        activity.stickerManager.stickerDelete(activity.stickerItems, activity.extraListB, activity.extraListC, item);
        activity.lastStickerUid = "";
    }
}
