/*
 * Adapter that binds one card edit screen to the sticker text-front callback. Each event's image
 * index and type are handed unchanged to the static sortStickers.
 */
package app.listeners;

import app.sticker.StickerTextFrontListener;
import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * Forwards sticker text-front events to
 * {@link CardEditActivity#sortStickers(CardEditActivity, int, String)}.
 */
public final class StickerTextListener implements StickerTextFrontListener {
    private final CardEditActivity activity;

    public StickerTextListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerTextFront(int imgIdx, String type) {
        CardEditActivity.sortStickers(activity, imgIdx, type);
    }
}
