/*
 * Toggles the card editor's sticker menu: a click closes the menu when it is visible, otherwise
 * clears other edit modes and opens it.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditToggleListener implements View.OnClickListener {
    public final CardEditActivity activity;

    public CardEditToggleListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.stickerMenu.getVisibility() == View.VISIBLE) {
            activity.closeStickerMenu();
        } else {
            // Other menus and eraser mode are shut first, so only the sticker menu stays active.
            if (activity.isEditMenuOpen) {
                activity.hideAllMenus();
            }
            activity.updateEditNotice("STICKER_EDIT_START");

            if (activity.isEraserMode) {
                activity.disableEraser();
            }
            // Scrolling is turned back on and the card frame shown, with text options hidden,
            // before the sticker menu appears.
            activity.cardScroll.setScrollingEnabled(true);
            activity.cardFrame.setVisibility(View.VISIBLE);
            activity.setTextOptionsVisible(false);
            activity.showStickerMenu();
        }
    }
}
