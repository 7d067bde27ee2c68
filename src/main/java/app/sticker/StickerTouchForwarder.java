/*
 * Turns a touch on an IconStickerView into stickerIconTouch with the uid passed through nvl;
 * nothing is sent while stickerData is null.
 */
package app.sticker;

import app.util.AppUtils;

public final class StickerTouchForwarder implements StickerTouchListener {
    public final IconStickerView sticker;

    public StickerTouchForwarder(IconStickerView sticker) {
        this.sticker = sticker;
    }

    @Override public void stickerTouch() {
        IconStickerView sticker = this.sticker;
        if(sticker.stickerData == null ) return;
        sticker.iconTouchListener.stickerIconTouch(AppUtils.nvl(sticker.stickerData.uid));
    }
}
