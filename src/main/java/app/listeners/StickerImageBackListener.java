/*
 * Receives a sticker image callback with a count and a path, hands both to
 * DiaryViewActivity.sortSticker and then reports edit event 28.
 */
package app.listeners;

import kr.co.cysaria.mylog.activity.DiaryViewActivity;
import app.sticker.StickerImageCallback;

public final class StickerImageBackListener implements StickerImageCallback {

    public final DiaryViewActivity activity;

    public StickerImageBackListener(DiaryViewActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void stickerImageBack(int count, String path) {
        DiaryViewActivity activity = this.activity;
        // sortSticker runs before the edit event is sent.
        DiaryViewActivity.sortSticker(activity, count, path);
        activity.editEvent(28);
    }
}
