/*
 * Sticker callback that passes a new StickerItem to stickerManager.stickerInfoAdd, together with
 * the activity's sticker layout, item lists, view scale and screen size, then calls editEvent(28).
 */
package app.listeners;


import app.model.StickerItem;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

/** 스티커 정보 추가 후 메뉴 상태 갱신 */
public final class StickerIconInfoListener implements app.sticker.StickerIconInfoListener {
    public final DiaryViewActivity activity;
    public StickerIconInfoListener(DiaryViewActivity activity) { this.activity = activity; }
    @Override public void stickerIconInfo(StickerItem item) {
        activity.stickerManager.stickerInfoAdd(activity.stickerLayout, activity.stickerNewItems, activity.stickerEditItems, item,
            activity.stickerViewScale, activity.screenWidth, activity.screenHeight);
        activity.editEvent(28);
    }
}
