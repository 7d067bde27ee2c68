/*
 * Sticker touch callback for the card editor. It stores the touched sticker's uid on the activity,
 * hides the edit handles of every sticker in the card frame and the text options, and then opens
 * the sticker menu.
 */
package app.listeners;

import android.view.View;

import app.sticker.StickerImageTouchListener;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.CardEditActivity;

// =============================================================================
// 6. CardEditStickerListener
// =============================================================================
/** 스티커 터치 리스너 — 스티커 UID 저장 후 편집 상태 정리 및 스티커 메뉴 표시. */
public final class CardEditStickerListener5 implements StickerImageTouchListener {

    public final CardEditActivity activity;

    public CardEditStickerListener5(CardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerImageTouch(String uid) {
        activity.lastStickerUid = AppUtils.nvl(uid);
        activity.stickerManager.setAllStickerEditHide(activity.cardFrame);
        activity.setTextOptionsVisible(false);
        // The menu is shown only when it is GONE, so a touch while it is already open does not
        // show it again.
        if (activity.stickerMenu.getVisibility() == View.GONE) {
            activity.showStickerMenu();
        }
    }
}
