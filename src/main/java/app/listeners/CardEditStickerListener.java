/*
 * Forwards sticker picker callbacks to the card editor's static sortStickers method, passing the
 * editor along with the chosen position and idx.
 */
package app.listeners;

import app.sticker.StickerImageCallback;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditStickerListener implements StickerImageCallback {

    public final CardEditActivity activity;

    public CardEditStickerListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override public void stickerImageBack(int position, String idx) {
        CardEditActivity.sortStickers(activity, position, idx);
    }
}
