package app.sticker;

import app.model.StickerItem;

public final class StickerTextUpdateAdapter implements StickerUpdateListener {

    public final  TextStickerView imageStickerView;

    public StickerTextUpdateAdapter(TextStickerView imageStickerView) {
        this.imageStickerView = imageStickerView;
    }

    @Override
    public void stickerUpdate() {
        TextStickerView imageStickerView = this.imageStickerView;
        StickerItem stickerItem = imageStickerView.stickerItem;
        // Nothing is reported when no item is bound. Otherwise the bound item is passed to the
        // update listener.
        if (stickerItem == null) {
            return;
        }
        imageStickerView.updateListener2.stickerTextUpdate(stickerItem);
    }
}
