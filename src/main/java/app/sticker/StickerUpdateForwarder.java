package app.sticker;

public final class StickerUpdateForwarder implements StickerUpdateListener {
    public final ShapeStickerView sticker;

    public StickerUpdateForwarder(ShapeStickerView sticker) {
        this.sticker = sticker;
    }

    @Override public void stickerUpdate() {
        ShapeStickerView sticker = this.sticker;
        // Without a stickerItem the update is dropped instead of being reported to
        // iconUpdateListener.
        if(sticker.stickerData == null ) return;
        sticker.iconUpdateListener.stickerIconUpdate(sticker.stickerData);
    }
}
