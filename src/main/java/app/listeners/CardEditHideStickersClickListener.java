/*
 * Hides the editing state of all stickers in the card frame when clicked, through the activity's
 * sticker manager.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditHideStickersClickListener implements View.OnClickListener {

    public final CardEditActivity activity;

    public CardEditHideStickersClickListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception from the sticker manager is swallowed, so a failed hide leaves the click
        // with no visible effect.
        try {
            activity.stickerManager.setAllStickerEditHide(activity.cardFrame);
        }
        catch(Exception ignored) {}
    }
}
