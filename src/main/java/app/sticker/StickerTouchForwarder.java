package app.sticker;

import app.util.AppUtils;

public final class StickerTouchForwarder implements StickerTouchCallback {
    public final StickerController2 sticker;

    public StickerTouchForwarder(StickerController2 sticker) {
        this.sticker = sticker;
    }

    @Override public void stickerTouch() {
        StickerController2 sticker = this.sticker;
        // Reports only the uid, and only once stickerItem is set.
        if(sticker.stickerItem == null ) return;
        sticker.touchIconListener.stickerIconTouch(AppUtils.nvl(sticker.stickerItem.uid));
    }
}
