/*
 * A callback that passes a sticker's index and flag straight to CardEditActivity's static
 * sortStickers, together with the activity it holds.
 */
package app.listeners;

import app.sticker.StickerImageFrontListener;
import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * CardEditActivity 스티커 이미지를 앞으로 가져오는 콜백.
 */
public final class CardEditStickerListener4 implements StickerImageFrontListener {
    public final CardEditActivity activity;

    public CardEditStickerListener4(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerImageFront(int idx, String flag) {
        // The index and flag are forwarded unchanged, so any check on their range is left to
        // sortStickers.
        CardEditActivity.sortStickers(activity, idx, flag);
    }
}
