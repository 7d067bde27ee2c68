/*
 * Reacts to a sticker's delete icon. The activity's stickerManager updates the current, new and
 * deleted sticker lists for that sticker, the selected uid is cleared, and editEvent is raised
 * with code 28.
 */
package app.listeners;

import app.model.StickerItem;
import app.sticker.StickerIconDeleteListener;
import kr.co.cysaria.mylog.activity.DiaryViewActivity;

public final class DiaryStickerIconDeleteListener implements StickerIconDeleteListener {
    public final DiaryViewActivity activity;

    public DiaryStickerIconDeleteListener(DiaryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void stickerIconDelete(StickerItem sticker) {
        DiaryViewActivity a = activity; {
            a.stickerManager.stickerDelete(a.stickerItems,a.stickerNewItems,a.stickerDeleteItems,sticker);
            a.selectedStickerUid="";
            a.editEvent(28);
        }
    }
}
