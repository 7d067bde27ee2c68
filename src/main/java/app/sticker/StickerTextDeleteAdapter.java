package app.sticker;

import app.model.StickerItem;

public final class StickerTextDeleteAdapter implements StickerDeleteListener {

    public final  TextStickerView imageStickerView;

    public StickerTextDeleteAdapter(TextStickerView imageStickerView) {
        this.imageStickerView = imageStickerView;
    }

    @Override
    public void stickerDelete() {
        TextStickerView imageStickerView = this.imageStickerView;
        StickerItem stickerItem = imageStickerView.stickerItem;
        // Nothing is reported when no item is bound to the view. Otherwise the delete listener
        // receives the item.
        if (stickerItem == null) {
            return;
        }
        imageStickerView.deleteListener2.stickerTextDelete(stickerItem);
    }
}
