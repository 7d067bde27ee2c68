/*
 * Forwards each sticker text item from the sticker callback to the card editor's sticker manager.
 * It also passes the card frame, the two extra lists, the density scale and the screen size.
 */
package app.listeners;

import kr.co.cysaria.mylog.activity.CardEditActivity;
import app.model.StickerItem;
import app.sticker.StickerTextInfoListener;

public final class StickerTextInfoListener2 implements StickerTextInfoListener {

    public final CardEditActivity activity;

    public StickerTextInfoListener2(CardEditActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void stickerTextInfo(StickerItem count) {
        CardEditActivity activity = this.activity;
        // The parameter named count is a StickerItem, not a number.
        activity.stickerManager.stickerInfoAdd(activity.cardFrame, activity.extraListA, activity.extraListB, count, activity.densityScale, activity.screenWidth, activity.screenHeight);
    }
}
