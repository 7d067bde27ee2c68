/*
 * Click handler that toggles the card editor's draw menu. If the menu is already visible, a click
 * closes it. Otherwise it hides other edit menus, the card frame, the text options and the sticker
 * edit handles, then expands the draw menu.
 */
package app.listeners;

import android.view.View;

import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class CardEditDrawListener implements View.OnClickListener {

    public final CardEditActivity activity;

    public CardEditDrawListener(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CardEditActivity activity = this.activity;
        // A visible draw menu means this click closes it, and the return skips every opening step
        // below.
        if (activity.drawMenu.getVisibility() == View.VISIBLE) {
            activity.closeDrawMenu();
            return;
        }
        if (activity.isEditMenuOpen) {
            activity.hideAllMenus();
        }
        activity.updateEditNotice("DRAW_EDIT_START");
        activity.cardFrame.setVisibility(View.GONE);
        activity.setTextOptionsVisible(false);
        activity.stickerManager.setAllStickerEditHide(activity.cardFrame);
        activity.drawMenu.setVisibility(View.VISIBLE);
        activity.expandMenu(activity.drawMenu);
        activity.cardScroll.scrollTo(0, 0);
        // The card is scrolled to its top, and scrolling stays locked while draw mode lasts.
        activity.cardScroll.setScrollingEnabled(false);
    }
}
