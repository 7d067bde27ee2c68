/*
 * Sticker back-icon callback: passes the what code and string to DiaryViewActivity.sortSticker,
 * then calls editEvent with code 28 once the sort has run.
 */
package app.listeners;

import app.sticker.StickerIconBackListener;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryStickerBackListener implements StickerIconBackListener {
    public final DiaryViewActivity activity;

    public DiaryStickerBackListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerIconBack(int what, String str) {
        DiaryViewActivity diaryViewActivity = this.activity;
        DiaryViewActivity.sortSticker(diaryViewActivity, what, str);
        diaryViewActivity.editEvent(28);
    }
}
