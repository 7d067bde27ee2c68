/*
 * Sticker front-icon callback: passes the what code and string to DiaryViewActivity.sortSticker,
 * then calls editEvent with code 28 once the sort has run.
 */
package app.listeners;

import app.sticker.StickerIconFrontListener;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryStickerFrontListener implements StickerIconFrontListener {
    public final DiaryViewActivity activity;

    public DiaryStickerFrontListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerIconFront(int what, String str) {
        DiaryViewActivity diaryViewActivity = this.activity;
        DiaryViewActivity.sortSticker(diaryViewActivity, what, str);
        diaryViewActivity.editEvent(28);
    }
}
