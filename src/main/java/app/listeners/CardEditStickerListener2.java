/*
 * Passes each bring-to-front request for a sticker icon, with its view id and sticker string, to
 * CardEditActivity.
 */
package app.listeners;

import app.sticker.StickerIconFrontListener;
import kr.co.cysaria.mylog.activity.CardEditActivity;

// 스티커 아이콘 앞으로 보내기 요청을 CardEditActivity 로 전달하는 리스너
public final class CardEditStickerListener2 implements StickerIconFrontListener {
    public final CardEditActivity activity;

    public CardEditStickerListener2(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerIconFront(int stickerViewId, String sticker) {
        // sortStickers is static, so the held activity instance is passed in explicitly.
        CardEditActivity.sortStickers(activity, stickerViewId, sticker);
    }
}
