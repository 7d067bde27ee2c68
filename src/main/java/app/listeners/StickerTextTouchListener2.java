/*
 * Handles a touch on a text sticker in the card editor. It records the sticker's uid as
 * lastStickerUid, hides the edit handles on all stickers in cardFrame, shows the text options, and
 * opens the sticker menu if it is hidden.
 */
package app.listeners;

import android.view.View;

import app.sticker.StickerTextTouchListener;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;

public final class StickerTextTouchListener2 implements StickerTextTouchListener {

    private final CardEditActivity activity;

    public StickerTextTouchListener2(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerTextTouch(String uid) {
        CardEditActivity setStickerTextTouchListener2=activity;
        uid = AppUtils.nvl(uid);
        setStickerTextTouchListener2.lastStickerUid = uid;

        setStickerTextTouchListener2.stickerManager.setAllStickerEditHide(setStickerTextTouchListener2.cardFrame);

        setStickerTextTouchListener2.setTextOptionsVisible(true);

        // showStickerMenu is called only when the menu is GONE, so a menu that is already open is
        // left as it is.
        if(setStickerTextTouchListener2.stickerMenu.getVisibility()== View.GONE){
            setStickerTextTouchListener2.showStickerMenu();
        }
    }

}
