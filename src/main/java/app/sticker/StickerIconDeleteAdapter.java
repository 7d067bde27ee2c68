package app.sticker;

import app.model.StickerItem;

public final class StickerIconDeleteAdapter implements StickerDeleteListener {

    public final  ShapeStickerView shapeStickerView;

    public StickerIconDeleteAdapter(ShapeStickerView shapeStickerView) {
        this.shapeStickerView = shapeStickerView;
    }

    @Override
    public void stickerDelete() {
        ShapeStickerView shapeStickerView = this.shapeStickerView;
        StickerItem stickerItem = shapeStickerView.stickerData;
        // Nothing is reported when no item is bound. Otherwise the delete listener receives the
        // item.
        if (stickerItem == null) {
            return;
        }
        shapeStickerView.iconDeleteListener.stickerIconDelete(stickerItem);
    }
}
