/*
 * Turns a front touch on an IconStickerView into stickerIconFront with type code 1 and the uid
 * passed through nvl; nothing is sent while stickerData is null.
 */
package app.sticker;

import app.util.AppUtils;

public final class StickerFrontTouchForwarder implements StickerFrontTouchListener {
    public final IconStickerView sticker;

    public StickerFrontTouchForwarder(IconStickerView sticker) {
        this.sticker = sticker;
    }

    @Override public void stickerFrontTouch() {
        IconStickerView sticker = this.sticker;
        if(sticker.stickerData == null ) return;
        sticker.iconFrontListener.stickerIconFront(1, AppUtils.nvl(sticker.stickerData.uid));
    }
}
