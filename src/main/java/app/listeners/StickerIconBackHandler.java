/*
 * Forwards sticker icon back events to CardEditActivity.sortStickers, passing the activity along
 * with the event's id and title unchanged.
 */
package app.listeners;

import app.sticker.StickerIconBackListener;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class StickerIconBackHandler implements StickerIconBackListener {
    public final CardEditActivity activity;

    public StickerIconBackHandler(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerIconBack(int id, String title) {
        CardEditActivity.sortStickers(activity, id, title);
    }
}
