package app.sticker;

import app.model.StickerItem;
import app.util.AppUtils;

public final class StickerTextTouchAdapter implements StickerTouchListener {

    public final  TextStickerView imageStickerView;

    public StickerTextTouchAdapter(TextStickerView imageStickerView) {
        this.imageStickerView = imageStickerView;
    }

    @Override
    public void stickerTouch() {
        TextStickerView imageStickerView = this.imageStickerView;
        StickerItem stickerItem = imageStickerView.stickerItem;
        if (stickerItem == null) {
            return;
        }
        // Skipped when no item is bound. Otherwise the item's uid is passed through nvl.
        imageStickerView.touchListener2.stickerTextTouch(AppUtils.nvl(stickerItem.uid));
    }
}
