/*
 * Handles a click by opening the card editor's color picker for the background slot, passing the
 * card's current background hex color as the starting value.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

/**
 * Opens the background color selection of the card editor.
 */
public final class CardEditBgColorClick implements View.OnClickListener {
    public final CardEditActivity activity;

    public CardEditBgColorClick(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CardEditActivity.openColorSelect(activity, "BG_COLOR", activity.cardBgColorHex);
    }
}
