/*
 * Removes a sticker from the card editor when its delete icon is used. It hands the sticker
 * manager the activity's sticker list and two extra lists, then clears the last sticker uid.
 */
package app.listeners;

import app.model.StickerItem;
import app.sticker.StickerIconDeleteListener;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class StickerDeleteListener2 implements StickerIconDeleteListener {
    public final CardEditActivity activity;

    public StickerDeleteListener2(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerIconDelete(StickerItem item) {
        CardEditActivity act = activity;
        act.stickerManager.stickerDelete(act.stickerItems, act.extraListB, act.extraListC, item);
        act.lastStickerUid = "";
    }
}
