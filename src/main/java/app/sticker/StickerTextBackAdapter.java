package app.sticker;

import app.model.StickerItem;
import app.util.AppUtils;

public final class StickerTextBackAdapter implements StickerBackTouchListener {

    public final  TextStickerView imageStickerView;

    public StickerTextBackAdapter(TextStickerView imageStickerView) {
        this.imageStickerView = imageStickerView;
    }

    @Override
    public void stickerBackTouch() {
        TextStickerView imageStickerView = this.imageStickerView;
        StickerItem stickerItem = imageStickerView.stickerItem;
        if (stickerItem == null) {
            return;
        }
        // 2 is the back direction code. The front adapter sends 1, and the uid falls back through
        // nvl.
        imageStickerView.backListener2.stickerTextBack(2, AppUtils.nvl(stickerItem.uid));
    }
}
