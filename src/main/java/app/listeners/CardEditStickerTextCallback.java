/*
 * Adapts the sticker text callback to the card editor: each returned index and sticker text go to
 * the activity's static sortStickers helper, with the activity passed explicitly.
 */
package app.listeners;

import app.sticker.StickerTextBackListener;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditStickerTextCallback implements StickerTextBackListener {
    public final CardEditActivity cardEditActivity;

    public CardEditStickerTextCallback(CardEditActivity cardEditActivity) {
        this.cardEditActivity = cardEditActivity;
    }

    @Override
    public void stickerTextBack(int index, String resStickerText) {
        CardEditActivity.sortStickers(this.cardEditActivity, index, resStickerText);
    }
}
