package app.sticker;

public final class StickerUpdateForwarder implements StickerUpdateListener {
    public final IconStickerView sticker;

    public StickerUpdateForwarder(IconStickerView sticker) {
        this.sticker = sticker;
    }

    @Override public void stickerUpdate() {
        IconStickerView sticker = this.sticker;
        // Without a stickerItem the update is dropped instead of being reported to
        // iconUpdateListener.
        if(sticker.stickerData == null ) return;
        sticker.iconUpdateListener.stickerIconUpdate(sticker.stickerData);
    }
}
