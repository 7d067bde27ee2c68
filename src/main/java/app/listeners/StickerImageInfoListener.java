/*
 * Sticker info callback for the card editor: forwards the item to the sticker manager's
 * stickerInfoAdd together with the card frame, extra lists A and B, density scale and screen size
 * from the activity.
 */
package app.listeners;

import app.sticker.StickerInfoCallback;
import app.model.StickerItem;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class StickerImageInfoListener implements StickerInfoCallback {
    public final CardEditActivity activity;

    public StickerImageInfoListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerImageInfo(StickerItem item) {
        activity.stickerManager.stickerInfoAdd(activity.cardFrame, activity.extraListA, activity.extraListB, item, activity.densityScale, activity.screenWidth, activity.screenHeight);
    }
}
