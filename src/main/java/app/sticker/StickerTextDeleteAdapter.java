package app.sticker;

import app.model.StickerItem;

public final class StickerTextDeleteAdapter implements StickerDeleteListener {

    public final  ImageStickerView imageStickerView;

    public StickerTextDeleteAdapter(ImageStickerView imageStickerView) {
        this.imageStickerView = imageStickerView;
    }

    @Override
    public void stickerDelete() {
        ImageStickerView imageStickerView = this.imageStickerView;
        StickerItem stickerItem = imageStickerView.stickerItem;
        // Nothing is reported when no item is bound to the view. Otherwise the delete listener
        // receives the item.
        if (stickerItem == null) {
            return;
        }
        imageStickerView.deleteListener2.stickerTextDelete(stickerItem);
    }
}
