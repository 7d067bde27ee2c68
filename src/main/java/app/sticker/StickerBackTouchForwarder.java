package app.sticker;

import app.util.AppUtils;

public final class StickerBackTouchForwarder implements StickerBackTouchCallback {
    public final StickerController2 sticker;

    public StickerBackTouchForwarder(StickerController2 sticker) {
        this.sticker = sticker;
    }

    @Override public void stickerBackTouch() {
        StickerController2 sticker = this.sticker;
        if(sticker.stickerItem == null ) return;
        // Type 2 here versus 1 in StickerFrontTouchForwarder; a null stickerItem sends nothing.
        sticker.backIconListener.stickerIconBack(2, AppUtils.nvl(sticker.stickerItem.uid));
    }
}
