/*
 * Turns a front touch on the base view into a text front callback with direction 1 and the uid of
 * the bound item.
 */
package app.sticker;

import app.model.StickerItem;
import app.util.AppUtils;

public final class StickerTextFrontAdapter implements StickerFrontTouchListener {

    public final  TextStickerView textStickerView;

    public StickerTextFrontAdapter(TextStickerView textStickerView) {
        this.textStickerView = textStickerView;
    }

    @Override
    public void stickerFrontTouch() {
        StickerItem stickerItem = textStickerView.stickerItem;
        // Skipped when no item is bound.
        if (stickerItem == null) {
            return;
        }
        textStickerView.stickerTextFrontListener.stickerTextFront(1, AppUtils.nvl(stickerItem.uid));
    }
}
