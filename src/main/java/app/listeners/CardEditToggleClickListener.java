/*
 * Toggles the card editor's background menu: it closes the menu when it is visible and otherwise
 * opens and expands it.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditToggleClickListener
        implements View.OnClickListener {

    public final CardEditActivity activity;

    public CardEditToggleClickListener(CardEditActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        final CardEditActivity activity = this.activity;
        boolean bgVisible = activity.bgMenu.getVisibility() == View.VISIBLE;
        if (bgVisible) {
            activity.closeBgMenu();
        } else {
            // Before the menu opens, any open edit menu is hidden, text options and sticker edit
            // handles are hidden, eraser mode is turned off and scrolling is re-enabled, so the
            // background menu is the only active tool.
            if (activity.isEditMenuOpen) activity.hideAllMenus();
            activity.updateEditNotice("BG_EDIT_START");
            activity.setTextOptionsVisible(false);
            activity.stickerManager.setAllStickerEditHide(activity.cardFrame);
            if (activity.isEraserMode) activity.disableEraser();
            activity.cardScroll.setScrollingEnabled(true);
            activity.cardFrame.setVisibility(View.VISIBLE);
            activity.bgMenu.setVisibility(View.VISIBLE);
            activity.expandMenu(activity.bgMenu);
        }
    }
}
