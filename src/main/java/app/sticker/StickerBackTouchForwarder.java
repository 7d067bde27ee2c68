/*
 * Turns a back touch on an IconStickerView into stickerIconBack with type code 2 and the uid
 * passed through nvl; nothing is sent while stickerData is null.
 */
package app.sticker;

import app.util.AppUtils;

public final class StickerBackTouchForwarder implements StickerBackTouchListener {
    public final IconStickerView sticker;

    public StickerBackTouchForwarder(IconStickerView sticker) {
        this.sticker = sticker;
    }

    @Override public void stickerBackTouch() {
        IconStickerView sticker = this.sticker;
        if(sticker.stickerData == null ) return;
        sticker.iconBackListener.stickerIconBack(2, AppUtils.nvl(sticker.stickerData.uid));
    }
}
