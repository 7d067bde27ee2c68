package app.sticker;

import app.util.AppUtils;

public final class StickerTouchForwarder implements StickerTouchListener {
    public final ShapeStickerView sticker;

    public StickerTouchForwarder(ShapeStickerView sticker) {
        this.sticker = sticker;
    }

    @Override public void stickerTouch() {
        ShapeStickerView sticker = this.sticker;
        // Reports only the uid, and only once stickerItem is set.
        if(sticker.stickerData == null ) return;
        sticker.iconTouchListener.stickerIconTouch(AppUtils.nvl(sticker.stickerData.uid));
    }
}
