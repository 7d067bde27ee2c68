/*
 * Click handler that switches the card to the "3:4" ratio, marks the edit as unsaved and closes
 * the ratio popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditRatio34Listener implements View.OnClickListener {
    public final CardEditActivity activity;

    public CardEditRatio34Listener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CardEditActivity.applyCardRatio(activity, "3:4");
        // Sticker edit handles are hidden only when stickers exist; an empty stickerItems list
        // skips the call.
        if (activity.stickerItems.size() > 0) {
            activity.stickerManager.setAllStickerEditHide(activity.cardFrame);
        }
        activity.hasUnsavedChanges = true;
        activity.ratioPopup.dismiss();
    }
}
