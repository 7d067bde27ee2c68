/*
 * Handles the card editor's 1.58:1 ratio choice: it applies the ratio, hides sticker edit
 * controls, flags unsaved changes and closes the ratio popup.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * CardEditActivity — 1.58:1 비율 클릭
 */
public final class CardRatioClickListener implements View.OnClickListener {

    private final CardEditActivity activity;

    public CardRatioClickListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CardEditActivity.applyCardRatio(activity, "1.58:1");
        // Skipped when the card has no sticker items.
        if (activity.stickerItems.size() > 0) activity.stickerManager.setAllStickerEditHide(activity.cardFrame);
        activity.hasUnsavedChanges = true;
        activity.ratioPopup.dismiss();
    }
}
