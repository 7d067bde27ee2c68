/*
 * Reacts when a sticker's text is touched. It stores the given text, passed through nvl, as the
 * selected sticker uid, has the sticker manager hide edit state across the sticker layout, and
 * shows the text options.
 */
package app.listeners;

import app.sticker.StickerTextTouchListener;
import app.util.AppUtils;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryViewStickerTextListener implements StickerTextTouchListener {
    public final DiaryViewActivity activity;
    public DiaryViewStickerTextListener(DiaryViewActivity activity) { this.activity = activity; }
    @Override public void stickerTextTouch(String txt) {
        activity.selectedStickerUid = AppUtils.nvl(txt);
        activity.stickerManager.setAllStickerEditHide(activity.stickerLayout);
        activity.setTextOptionsVisible(true);
    }
}
