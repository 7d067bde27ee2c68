/*
 * Handles a text sticker's delete request by hiding the text options, handing the sticker and the
 * editor's three sticker lists to the sticker manager for removal, and clearing the remembered
 * sticker uid.
 */
package app.listeners;

import app.sticker.StickerTextDeleteListener;
import app.model.StickerItem;
import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * Removes a text sticker from the card editor.
 */
public final class CardEditStickerDeleteListener implements StickerTextDeleteListener {
    public final CardEditActivity activity;

    public CardEditStickerDeleteListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerTextDelete(StickerItem stickerItem) {
        int defaultInt = CardEditActivity.DEFAULT_INT;
        CardEditActivity act = activity;
        act.setTextOptionsVisible(false);
        act.stickerManager.stickerDelete(act.stickerItems, act.extraListB, act.extraListC, stickerItem);
        // The uid is cleared after the removal, so the deleted sticker is no longer recorded as
        // the last sticker.
        act.lastStickerUid = "";
    }
}
