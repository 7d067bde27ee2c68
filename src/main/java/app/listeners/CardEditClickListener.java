/*
 * Switches the card being edited to a 1:1 ratio and hides the edit controls of any stickers on the
 * card frame. It then marks the card as having unsaved changes and closes the ratio popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditClickListener implements View.OnClickListener {

    public final CardEditActivity activity;

    public CardEditClickListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CardEditActivity.applyCardRatio(activity, "1:1");
        // Hiding the sticker edit controls runs only when at least one sticker item exists.
        if (activity.stickerItems.size() > 0) {
            activity.stickerManager.setAllStickerEditHide(activity.cardFrame);
        }
        activity.hasUnsavedChanges = true;
        activity.ratioPopup.dismiss();
    }
}
