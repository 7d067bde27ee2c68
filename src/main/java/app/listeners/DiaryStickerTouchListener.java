/*
 * When a sticker icon is touched, records its uid as the selected sticker, hides edit mode on all
 * stickers in the layout and hides the text options.
 */
package app.listeners;

import app.sticker.StickerIconTouchListener;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryStickerTouchListener implements StickerIconTouchListener {

    private final DiaryViewActivity activity;

    public DiaryStickerTouchListener(DiaryViewActivity a) {
        this.activity = a;
    }

    @Override
    public void stickerIconTouch(String parameter) {
        // 전달받은 파라미터를 표준화된 문자열로 변환하여 저장
        activity.selectedStickerUid = AppUtils.nvl(parameter);

        // 모든 스티커 편집 모드 종료
        activity.stickerManager.setAllStickerEditHide(activity.stickerLayout);

        activity.setTextOptionsVisible(false);
    }
}
