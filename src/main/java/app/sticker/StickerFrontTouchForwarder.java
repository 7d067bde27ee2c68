package app.sticker;

import app.util.AppUtils;

public final class StickerFrontTouchForwarder implements StickerFrontTouchCallback {
    public final StickerController2 sticker;

    public StickerFrontTouchForwarder(StickerController2 sticker) {
        this.sticker = sticker;
    }

    @Override public void stickerFrontTouch() {
        StickerController2 sticker = this.sticker;
        if(sticker.stickerItem == null ) return;
        // Type 1 separates this from StickerBackTouchForwarder, which sends 2. A null stickerItem
        // reports nothing.
        sticker.frontIconListener.stickerIconFront(1, AppUtils.nvl(sticker.stickerItem.uid));
    }
}
