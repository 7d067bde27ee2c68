/*
 * Sticker delete callback for the diary view. It hides the text options, hands the three sticker
 * lists and the deleted item to the sticker manager, clears the selected sticker uid and then
 * reports edit event 28 to the activity.
 */
package app.listeners;

import app.model.StickerItem;
import app.sticker.StickerTextDeleteListener;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/** 스티커 삭제 리스너 — 스티커를 삭제하고 선택 상태를 초기화. */
public final class StickerDeleteListener implements StickerTextDeleteListener {

    public final DiaryViewActivity activity;

    public StickerDeleteListener(DiaryViewActivity activity) { this.activity = activity; }

    @Override
    public void stickerTextDelete(StickerItem delItem) {
        activity.setTextOptionsVisible(false);
        activity.stickerManager.stickerDelete(activity.stickerItems, activity.stickerNewItems, activity.stickerDeleteItems, delItem);
        activity.selectedStickerUid = "";
        activity.editEvent(28);
    }
}
