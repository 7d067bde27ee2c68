/*
 * Click handler that switches the card to the ratio string "1:1.58", marks the edit as unsaved and
 * closes the ratio popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditRatio11Listener implements View.OnClickListener {
    public final CardEditActivity activity;

    public CardEditRatio11Listener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CardEditActivity.applyCardRatio(activity, "1:1.58");
        // Sticker edit handles are hidden only when stickers exist; an empty stickerItems list
        // skips the call.
        if (activity.stickerItems.size() > 0) {
            activity.stickerManager.setAllStickerEditHide(activity.cardFrame);
        }
        activity.hasUnsavedChanges = true;
        activity.ratioPopup.dismiss();
    }
}
