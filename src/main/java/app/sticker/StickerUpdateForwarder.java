package app.sticker;

public final class StickerUpdateForwarder implements StickerUpdateCallback {
    public final StickerController2 sticker;

    public StickerUpdateForwarder(StickerController2 sticker) {
        this.sticker = sticker;
    }

    @Override public void stickerUpdate() {
        StickerController2 sticker = this.sticker;
        // Without a stickerItem the update is dropped instead of being reported to
        // updateIconListener.
        if(sticker.stickerItem == null ) return;
        sticker.updateIconListener.stickerIconUpdate(sticker.stickerItem);
    }
}
