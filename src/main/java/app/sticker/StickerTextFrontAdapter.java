package app.sticker;

import app.model.StickerItem;
import app.util.AppUtils;

public final class StickerTextFrontAdapter implements StickerFrontTouchListener {

    public final  TextStickerView imageStickerView;

    public StickerTextFrontAdapter(TextStickerView imageStickerView) {
        this.imageStickerView = imageStickerView;
    }

    @Override
    public void stickerFrontTouch() {
        TextStickerView imageStickerView = this.imageStickerView;
        StickerItem stickerItem = imageStickerView.stickerItem;
        if (stickerItem == null) {
            return;
        }
        // 1 is the front direction code. The back adapter sends 2 for the same listener type.
        imageStickerView.frontListener2.stickerTextFront(1, AppUtils.nvl(stickerItem.uid));
    }
}
